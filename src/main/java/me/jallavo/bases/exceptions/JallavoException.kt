/*
 * Root exception with the message fields; resId -1 means no resource. Its Throwable message is
 * devMsg unless empty, then userMsg.
 */
package me.jallavo.bases.exceptions

open class JallavoException(
    val resId: Int,
    val userMsg: String,
    val devMsg: String,
    val code: String,
    val reportable: Boolean
) :
    RuntimeException(if (devMsg.isEmpty()) userMsg else devMsg)
