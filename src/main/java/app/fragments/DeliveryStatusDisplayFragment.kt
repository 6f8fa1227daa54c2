/*
 * Parses a delivery status from an Apollo GraphQL response: its type name, an OrderStatus key and
 * translated display text. invoke reads the three FIELDS entries by index, so their order must
 * match the constructor's. Key arrives as a string and is mapped onto OrderStatus by rawValue.
 */
package app.fragments

import api.request.OrderStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class DeliveryStatusDisplayFragment(
    public val __typename: String,
    public val key: OrderStatus,
    public val translatedValue: String,
) {
    public companion object {
        internal val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("Key", "Key", null, false, null),
            ResponseField.forString("TranslatedValue", "TranslatedValue", null, false, null)
        )

        /**
         * Every field is required, so a null for any of them throws NullPointerException at its
         * !!.
         */
        public operator fun invoke(reader: ResponseReader): DeliveryStatusDisplayFragment =
                DeliveryStatusDisplayFragment(
                    reader.readString(FIELDS[0])!!,
                    // Unrecognised raw values fall back to UNKNOWN__
                    reader.readString(FIELDS[1])!!.let { rawValue ->
                        OrderStatus.values().find { it.rawValue == rawValue } ?: OrderStatus.UNKNOWN__
                    },
                    reader.readString(FIELDS[2])!!
                )
    }
}
