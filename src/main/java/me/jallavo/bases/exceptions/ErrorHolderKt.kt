@file:JvmName("ErrorHolderKt")

package me.jallavo.bases.exceptions

import com.apollographql.apollo.api.Response

/**
 * A null error list yields a holder with no errors, not null.
 */
fun <T : Any?> Response<out T>.fromResponse(): ErrorHolder {
    return ErrorHolder(this.errors?.map {
        val extension = it.customAttributes["extensions"] as? Map<*, *>
        val message = extension?.get("message") as? String
        // Prefers the "message" string in "extensions", otherwise falls back to the error's message.
        val msg = message ?: it.message
        ServerInfoException(msg)
    } ?: emptyList())
}
