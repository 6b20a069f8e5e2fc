package network.api

import com.google.gson.GsonBuilder
import com.telrilor.library.utils.CacheUtils
import com.telrilor.library.utils.TokenController
import environment.DevEnvironment
import environment.EnvironmentConfig
import environment.ReleaseEnvironment
import environment.TestEnvironment
import net.ellazo.DriverApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services on the address of the environment that CURRENT_EVN selects.
 * The login token travels in the header `token`: the driver's for the driver API, the synergy
 * user's for the others.
 */
class ServiceFactory {

    fun <T> create(service: Class<T>): T = retrofit(service).create(service)

    fun <T> createOpenApiService(service: Class<T>): T = create(service)

    fun <T> createApiService(service: Class<T>): T = create(service)

    private fun retrofit(service: Class<*>): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = if (service == DriverApi::class.java) TokenController.token
                else TokenController.synergyToken
                chain.proceed(chain.request().newBuilder().header("token", token).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(environment().getBaseUrl() + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat(DATE_FORMAT).create()))
            .build()
    }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        fun environment(): EnvironmentConfig =
            when (CacheUtils.getInstance().getString("CURRENT_EVN") ?: "release_evn") {
                "release_evn" -> ReleaseEnvironment()
                "dev_evn" -> DevEnvironment()
                else -> TestEnvironment()
            }

        /** Whether the address is on the current environment's server, the one host the login may go to. */
        fun isServerUrl(url: String): Boolean = url.startsWith(environment().getBaseUrl() + "/")
    }
}
