package api.request

import p2.e_2

enum class FormFieldType (
    val wireValue: kotlin.String
) : e_2 {
    INPUT("input"),

    CHECKBOX("checkbox"),

    TEXT("text"),

    SELECT("select"),

    CHECKBOXLIST("checkboxlist"),

    RADIOLIST("radiolist"),

    UNKNOWN__( "UNKNOWN__");
    /**
     * The list types have no separator in their wire values; for example, CHECKBOXLIST is sent as
     * "checkboxlist".
     */
    override fun e(): String = wireValue
}
