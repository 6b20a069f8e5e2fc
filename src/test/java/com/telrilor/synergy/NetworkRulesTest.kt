/*
 * Checks network rules shared by the app. It covers how the Repository base unwraps a response,
 * how BaseViewModel reports an expired token and a lost connection, and which token header each
 * API interface sends. The last test runs a local HttpServer and points EnvironmentConfig's server
 * property at it. It records each request's path and token header, then restores the property
 * afterwards.
 */
package com.telrilor.synergy

import app.api.ApiService
import app.base2.ApiService as Repository
import app.viewmodel2.BaseViewModel
import com.sun.net.httpserver.HttpServer
import com.telrilor.library.services.response.BaseRsp
import com.telrilor.library.utils.TokenController
import environment.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import net.ellazo.DriverApi
import network.api.ServiceFactory
import network.api.TokenException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    /**
     * An empty anonymous subclass is enough to call the base's unwrapData and ensureSuccess.
     */
    private val repository = object : Repository() {}

    @Test
    fun successIsCodeZeroOrStatus200AndExpiryIsCode2001() {
        assertEquals("a", repository.unwrapData(BaseRsp(code = "0", data = "a")))
        // Code 500 still counts as success because status is 200; either condition alone is
        // enough.
        assertEquals("b", repository.unwrapData(BaseRsp(code = "500", status = 200, data = "b")))
        try {
            // Code 2001 raises TokenException with the response's msg as its message.
            repository.unwrapData(BaseRsp<String>(code = "2001", msg = "token失效"))
            fail()
        } catch (e: TokenException) {
            assertEquals("token失效", e.message)
        }
        try {
            // Any other failure code raises an exception that is not a TokenException, taking its
            // text from the message field.
            repository.ensureSuccess(BaseRsp<String>(code = "1", message = "失败"))
            fail()
        } catch (e: Exception) {
            assertTrue(e !is TokenException && e.message == "失败")
        }
    }

    @Test
    fun viewModelTurnsExpiryIntoAMessageAndNoConnectionIntoNetworkError() {
        val vm = BaseViewModel()
        vm.handleError(TokenException("token失效"))
        assertEquals("token失效", vm.messages.value)
        vm.handleError(UnknownHostException("x"))
        // The network error is awaited before it is read, whereas messages was read straight after
        // handleError.
        AppDriver.waitUntil { vm.errors.value != null }
        assertEquals("网络异常", vm.errors.value!!.message)
    }

    @Test
    fun callsCarryTheTokenOfTheirPartToTheSettingsAddress() {
        val seen = mutableListOf<String>()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen += exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("token")
            val body = """{"code":"0"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The old value is kept so that the finally block can put it back, or clear it if there
        // was none.
        val old = System.getProperty(EnvironmentConfig.SERVER_PROPERTY)
        try {
            System.setProperty(EnvironmentConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.address.port}")
            // The two tokens differ so the recorded headers show that ApiService calls carry
            // synergyToken and DriverApi calls carry token.
            TokenController.synergyToken = "s-token"
            TokenController.token = "d-token"
            runBlocking {
                // Every response is only {"code":"0"}; the test checks the requests, not what the
                // calls return.
                ServiceFactory().create(ApiService::class.java).getTodos("zhangsan", "2")
                ServiceFactory().create(DriverApi::class.java).getWharf()
            }
        } finally {
            server.stop(0)
            if (old == null) System.clearProperty(EnvironmentConfig.SERVER_PROPERTY) else System.setProperty(EnvironmentConfig.SERVER_PROPERTY, old)
        }
        assertEquals(listOf("/basic/app/out/todo s-token", "/scm-transport-app/api/v1/app/clockIn/queryWharf d-token"), seen)
    }
}
