/*
 * Client error coded VALIDATION_ERROR; userMsg doubles as devMsg, and it is never reportable.
 */
package me.jallavo.bases.exceptions

class ValidationException(userMsg : String = "", resId: Int = -1)
    : ClientException(userMsg,resId,userMsg,"VALIDATION_ERROR")
