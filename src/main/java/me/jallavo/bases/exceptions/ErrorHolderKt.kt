@file:JvmName("ErrorHolderKt")

package me.jallavo.bases.exceptions

import p2.p_2

/**
 * A null error list yields a holder with no errors, not null.
 */
fun <T : Any?> p_2<out T>.fromResponse(): ErrorHolder {
    return ErrorHolder(this.c?.map {
        val extension = it.c["extensions"] as? Map<*, *>
        val message = extension?.get("message") as? String
        // Prefers the "message" string in "extensions", otherwise falls back to a_5.
        val msg = message ?: it.a_5
        ServerInfoException(msg)
    } ?: emptyList())
}
