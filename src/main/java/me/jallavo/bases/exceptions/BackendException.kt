/*
 * Abstract base whose subclasses must give code and reportable; the message fields and resId have
 * defaults.
 */
package me.jallavo.bases.exceptions

abstract class BackendException(userMsg : String = "", resId: Int = -1, devMsg: String = "" , code: String, reportable: Boolean)
    : JallavoException(resId, userMsg, devMsg, code, reportable)
