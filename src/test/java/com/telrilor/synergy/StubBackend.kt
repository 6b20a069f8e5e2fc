/*
 * Starts the stub server at most once per JVM and returns its base URL; each test's setUp calls
 * start before logging in, so the server property is already set. @Synchronized keeps two callers
 * from starting two servers.
 */
package com.telrilor.synergy

import android.os.Handler
import android.os.Looper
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
        // background thread. Instead the exception goes to the main looper, which the running test
        // runs while it waits, and fails that test.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            val error = AssertionError("uncaught in ${thread.name}", e)
            Handler(Looper.getMainLooper()).post { throw error }
        }
        // Port 0 lets the stub server choose a free port; later calls reuse the cached URL and
        // leave the property as it is.
        return baseUrl ?: stubserver.StubServer.start(0).baseUrl().also {
            System.setProperty(EnvironmentConfig.SERVER_PROPERTY, it)
            baseUrl = it
        }
    }
}
