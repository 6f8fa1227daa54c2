/*
 * Non-reportable INFO_ERROR; the one message fills both userMsg and devMsg.
 */
package me.jallavo.bases.exceptions

class ServerInfoException(userMsg : String = "")
    : BackendException(userMsg = userMsg, devMsg = userMsg, code = "INFO_ERROR",reportable = false)
