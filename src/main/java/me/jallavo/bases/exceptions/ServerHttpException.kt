/*
 * Reportable backend error whose code is statusCode as text, e.g. 404 gives "404".
 */
package me.jallavo.bases.exceptions

class ServerHttpException(devMsg: String, statusCode: Int) : BackendException(code = statusCode.toString(), devMsg = devMsg, reportable = true)
