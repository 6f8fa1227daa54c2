/*
 * Holds a numeric value with a WeightUnit. It builds itself from a response reader through its
 * companion invoke, which reads the FIELDS entries by index in constructor order.
 */
package app.fragments

import api.request.WeightUnit
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class WeightFragment(
    val __typename: String,
    val value: Double,
    val unit: WeightUnit
) {
    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("Value", "Value", null, false, null),
            ResponseField.forEnum("Unit", "Unit", null, false, null)
        )

        /**
         * Units are matched on label, not on rawValue, so a string equal to no label gives
         * UNKNOWN__. A missing typename, value or unit string throws NullPointerException before
         * any matching happens.
         */
        operator fun invoke(reader: ResponseReader): WeightFragment {
            return WeightFragment(
                reader.readString(FIELDS[0])!!,
                reader.readDouble(FIELDS[1])!!,
                // Units this client doesn't know map to UNKNOWN__
                reader
                    .readString(FIELDS[2])!!
                    .let { value ->
                        WeightUnit.values().firstOrNull { weight ->
                            weight.label == value
                        }
                    } ?: WeightUnit.UNKNOWN__
            )
        }
    }
}
