/*
 * Every environment takes its base address from one system property, falling back to
 * DEFAULT_SERVER. Trailing slashes are stripped so callers can append their own.
 */
package environment

/**
 * One server environment of the app, chosen by the CacheUtils key CURRENT_EVN
 * (dev_evn / test_evn / release_evn). Every environment takes its address from the Java system
 * property `synergy.server` (README), which points at the stub server on this machine.
 */
interface EnvironmentConfig {
    /** The server address, without a trailing slash. */
    fun getBaseUrl(): String

    companion object {
        const val SERVER_PROPERTY = "synergy.server"
        const val DEFAULT_SERVER = "http://127.0.0.1:18080"

        fun serverAddress(): String =
            System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER).trimEnd('/')
    }
}

class DevEnvironment : EnvironmentConfig {
    override fun getBaseUrl(): String = EnvironmentConfig.serverAddress()
}

class TestEnvironment : EnvironmentConfig {
    override fun getBaseUrl(): String = EnvironmentConfig.serverAddress()
}

class ReleaseEnvironment : EnvironmentConfig {
    override fun getBaseUrl(): String = EnvironmentConfig.serverAddress()
}
