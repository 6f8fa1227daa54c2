/*
 * Client error with the connection-error resource string and the CONNECTION_ERROR code.
 */
package me.jallavo.bases.exceptions

import com.fedshi.res.R

class NetworkException(devMsg : String = "") : ClientException(resId = R.string.connection_error_message, code = "CONNECTION_ERROR", devMsg = devMsg)
