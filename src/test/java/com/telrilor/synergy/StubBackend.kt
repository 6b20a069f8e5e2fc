package com.telrilor.synergy

import environment.EnvironmentConfig

/**
 * The backend stand-in of stubs/server, started once per test JVM on a free port of this machine;
 * the app reaches it through the `synergy.server` setting.
 */
object StubBackend {
    private var baseUrl: String? = null

    @Synchronized
    fun start(): String {
        // Bugly, started by the app, ends the JVM with System.exit(1) on an exception uncaught in a
        // background thread, which takes the whole run down without a trace: print it instead.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}"); e.printStackTrace() }
        return baseUrl ?: stubserver.StubServer.start(0).baseUrl().also {
            System.setProperty(EnvironmentConfig.SERVER_PROPERTY, it)
            baseUrl = it
        }
    }
}
