/*
 * Adds a map extension that serialises the map with Gson into a JSON-typed OkHttp request body.
 */
package json

import com.google.gson.Gson
import network.MediaTypes
import okhttp3.RequestBody

fun Map<*, *>.toRequestBody(): RequestBody = RequestBody.create(MediaTypes.JSON, Gson().toJson(this))
