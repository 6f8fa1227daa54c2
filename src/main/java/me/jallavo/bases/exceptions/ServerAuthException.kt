/*
 * Non-reportable AUTH_ERROR backend exception with a fixed developer message.
 */
package me.jallavo.bases.exceptions

class ServerAuthException : BackendException(code = "AUTH_ERROR", devMsg = "Authentication error, token isn't valid.", reportable = false)
