/*
 * Converts values into org.json values recursively: null becomes JSONObject.NULL, primitives pass
 * through, MapHolder maps become JSONObject, lists become JSONArray, and MediaItem goes to the
 * handler.
 */
package app.util

import org.json.JSONArray
import org.json.JSONObject
import app.share.MapHolder
import app.share.MediaItem

object JsonConverter {

    interface JsonHandler {
        // Contract for handling MediaItem serialization logic
    }

    fun toJsonValue(value: Any?, handler: JsonHandler?): Any? {
        return when (value) {
            null -> JSONObject.NULL
            is String, is Boolean, is Double, is Float, is Int, is Long -> value
            else -> try {
                when(value) {
                    is MediaItem -> handler?.let { (it as ShareJsonUtils.MediaItemHandler).toJson(value) }
                    is MapHolder -> {
                        val jsonObject = JSONObject()
                        value.map.keys.forEach { key ->
                            jsonObject.put(key, toJsonValue(value.map[key], handler))
                        }
                        jsonObject
                    }
                    is List<*> -> {
                        val jsonArray = JSONArray()
                        // Each element recurses, so listOf(1, null) becomes [1, JSONObject.NULL].
                        value.forEach { jsonArray.put(toJsonValue(it, handler)) }
                        jsonArray
                    }
                    else -> null
                }
            } catch (e: Exception) {
                // Any exception in a branch makes this value null instead of propagating.
                null
            }
        }
    }
}
