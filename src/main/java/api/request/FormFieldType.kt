/*
 * Lists the kinds of form field, each with its lowercase wire string. rawValue exposes that string
 * through EnumValue.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class FormFieldType (
    val wireValue: kotlin.String
) : EnumValue {
    INPUT("input"),

    CHECKBOX("checkbox"),

    TEXT("text"),

    SELECT("select"),

    CHECKBOXLIST("checkboxlist"),

    RADIOLIST("radiolist"),

    UNKNOWN__( "UNKNOWN__");
    override val rawValue: String get() = wireValue
}
