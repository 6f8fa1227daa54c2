/*
 * Wraps a list of JallavoException as one Exception and turns them into display text.
 */
package me.jallavo.bases.exceptions

import me.jallavo.bases.ResourceProvider

class ErrorHolder constructor(val errors: List<JallavoException>) : Exception(errors.joinToString(",")) {
    constructor(error: JallavoException) : this(listOf(error))

    fun localize(provider: ResourceProvider): String {
        if (errors.isEmpty()) {
            return ""
        }
        // For each error, a resId other than -1 wins, then a non-empty userMsg, then a non-empty
        // devMsg, else empty text; the results are joined with ", ".
        return errors.joinToString { e ->
            when {
                e.resId != -1 -> provider.getString(e.resId)
                e.userMsg.isNotEmpty() -> e.userMsg
                e.devMsg.isNotEmpty() -> e.devMsg
                else -> ""
            }
        }
    }

}
