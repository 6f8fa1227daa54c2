/*
 * Holds a numeric value with a unit read as a CountryCode. It builds itself from a response reader
 * through its companion invoke, which reads the FIELDS entries by index in constructor order.
 */
package app.fragments

import api.request.CountryCode
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class HeightFragment(
    val __typename: String,
    val value: Double,
    val unit: CountryCode
) {
    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("Value", "Value", null, false, null),
            ResponseField.forEnum("Unit", "Unit", null, false, null)
        )

        /**
         * If no CountryCode rawValue equals the unit string, the unit becomes UNKNOWN__ instead of
         * failing, while a missing typename, value or unit throws NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): HeightFragment = HeightFragment(
            reader.readString(FIELDS[0])!!,
            reader.readDouble(FIELDS[1])!!,
            reader.readString(FIELDS[2])!!.let { value -> CountryCode.values().firstOrNull { it.rawValue == value } } ?: CountryCode.UNKNOWN__
        )
    }
}
