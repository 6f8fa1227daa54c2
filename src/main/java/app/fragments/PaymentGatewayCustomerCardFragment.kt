/*
 * Holds a saved card parsed from a response. FIELDS lists the eight string entries, and
 * fromResponse passes them to the constructor in the same index order, so FIELDS[4] Bin becomes
 * bin.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A card saved at the payment gateway, as GetUserCardsQuery's PaymentGatewayCustomerCardFragment
 * selects it.
 */
data class PaymentGatewayCustomerCardFragment(
    val __typename: String,
    val id: String,
    val last4: String,
    val ownerName: String?,
    val bin: String,
    val scheme: String,
    val cardType: String,
    val cardCategory: String
) {
    companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("ID", "ID", null, false, null),
            ResponseField.forString("Last4", "Last4", null, false, null),
            ResponseField.forString("OwnerName", "OwnerName", null, true, null),
            ResponseField.forString("Bin", "Bin", null, false, null),
            ResponseField.forString("Scheme", "Scheme", null, false, null),
            ResponseField.forString("CardType", "CardType", null, false, null),
            ResponseField.forString("CardCategory", "CardCategory", null, false, null)
        )

        @JvmStatic
        fun fromResponse(reader: ResponseReader) = PaymentGatewayCustomerCardFragment(
            reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2])!!,
            reader.readString(FIELDS[3]), reader.readString(FIELDS[4])!!, reader.readString(FIELDS[5])!!,
            reader.readString(FIELDS[6])!!, reader.readString(FIELDS[7])!!
        )
    }
}
