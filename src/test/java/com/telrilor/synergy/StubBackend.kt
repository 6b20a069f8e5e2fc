package com.telrilor.synergy

import environment.EnvironmentConfig

/**
 * The backend stand-in of stubs/server, started once per test JVM on a free port of this machine;
 * the app reaches it through the `synergy.server` setting.
 */
object StubBackend {
    private var baseUrl: String? = null

    @Synchronized
    fun start(): String = baseUrl ?: stubserver.StubServer.start(0).baseUrl().also {
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, it)
        baseUrl = it
    }
}
