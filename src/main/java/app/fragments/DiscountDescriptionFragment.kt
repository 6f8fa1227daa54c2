/*
 * Parses a discount description from an Apollo GraphQL response: a required template string and an
 * optional list of string parameters, with FIELDS read by index.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class DiscountDescriptionFragment(
    public val __typename: String,
    public val parameters: List<String>?,
    public val template: String,
) {
    public companion object {
        internal val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("Parameters", "Parameters", null, true, null),
            ResponseField.forString("Template", "Template", null, false, null)
        )

        public operator fun invoke(reader: ResponseReader): DiscountDescriptionFragment =
                DiscountDescriptionFragment(
                    reader.readString(FIELDS[0])!!,
                    reader.readList<String>(FIELDS[1]) {
                        // An absent Parameters list leaves parameters null, but a null element
                        // inside a present list, such as ["10", null], throws at the !! below.
                        it.readString()
                    }?.map { it!! },
                    reader.readString(FIELDS[2])!!
                )
    }
}
