/*
 * Converts a BaseRsp into its payload or an exception: TokenException when login expired,
 * otherwise a plain Exception, using msg before message.
 */
package app.base2

import com.telrilor.library.services.response.BaseRsp
import network.api.TokenException

abstract class ApiService {

    fun <T> unwrapData(baseRsp: BaseRsp<T>): T {
        if (baseRsp.isSuccessAndNotEmpty()) {
            return baseRsp.data!!
        }
        if (baseRsp.isLoginExpired()) {
            throw TokenException(baseRsp.msg ?: baseRsp.message)
        }
        throw Exception(baseRsp.msg ?: baseRsp.message)
    }


    /**
     * Unlike unwrapData, this checks only isSuccess, not isSuccessAndNotEmpty, and returns the
     * response itself.
     */
    fun <T> ensureSuccess(baseRsp: BaseRsp<T>): BaseRsp<T> {
        if (baseRsp.isSuccess()) {
            return baseRsp
        }
        if (baseRsp.isLoginExpired()) {
            throw TokenException(baseRsp.msg ?: baseRsp.message)
        }
        throw Exception(baseRsp.msg ?: baseRsp.message)
    }
}
