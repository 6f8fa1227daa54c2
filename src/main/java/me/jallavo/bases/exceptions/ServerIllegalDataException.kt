/*
 * Reportable backend error with the fixed ILLEGAL_DATA_ERROR code and optional messages.
 */
package me.jallavo.bases.exceptions

class ServerIllegalDataException(userMsg : String = "", devMsg: String = "")
    : BackendException(userMsg = userMsg, devMsg = devMsg, code = "ILLEGAL_DATA_ERROR", reportable = true)
