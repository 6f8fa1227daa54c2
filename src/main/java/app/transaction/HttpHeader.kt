/*
 * One HTTP header name and value pair, serialized by Gson under fixed JSON keys.
 */
package app.transaction

import com.google.gson.annotations.SerializedName

data class HttpHeader(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
