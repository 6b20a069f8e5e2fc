/*
 * Shared JSON media type with a UTF-8 charset, parsed once.
 */
package network

import okhttp3.MediaType

object MediaTypes {
    @JvmField
    val JSON: MediaType = MediaType.get("application/json;charset=utf-8")
}
