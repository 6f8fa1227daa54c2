/*
 * Holds a review count and star rating from a GraphQL response. fromResponse reads the three
 * FIELDS entries in order and passes them to the constructor.
 */
package app.fragments

import api.request.ScalarType
import app.graphql.requireDouble
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class ReviewsSummaryFragment(
    val __typename: String,
    val total: Any,
    val stars: Double
) {
    companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("Total", "Total", null, false, ScalarType.UINT64, null),
            ResponseField.forDouble("Stars", "Stars", null, false, null)
        )
        /**
         * Every field is required. __typename and Total are asserted non-null and throw
         * NullPointerException when missing, Total stays Any as a UINT64 scalar, and Stars comes
         * from requireDouble.
         */
        @JvmStatic
        fun fromResponse(reader: ResponseReader): ReviewsSummaryFragment {
            val __typename = reader.readString(FIELDS[0])!!
            val Total = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val Stars = reader.requireDouble(FIELDS[2])
            return ReviewsSummaryFragment(__typename, Total, Stars)
        }
    }
}
