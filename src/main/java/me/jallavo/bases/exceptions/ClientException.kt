/*
 * Abstract base like BackendException, except reportable defaults to false when omitted.
 */
package me.jallavo.bases.exceptions

abstract class ClientException(userMsg : String = "", resId: Int = -1, devMsg: String = "", code: String, reportable: Boolean = false)
    : JallavoException(resId, userMsg, devMsg, code, reportable)
