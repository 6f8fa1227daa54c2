/*
 * Concrete ClientException with every argument optional; code defaults to empty.
 */
package me.jallavo.bases.exceptions

class RunException(userMsg : String = "", resId: Int = -1, devMsg: String = "", code: String = "", reportable: Boolean = false)
    : ClientException(userMsg,resId,devMsg,code,reportable)
