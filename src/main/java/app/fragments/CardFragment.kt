/*
 * Holds a payment card as read from a GraphQL response, with nested BillingAddress and Phone
 * wrappers that each carry a typename and a fragment object. Each level keeps a FIELDS array of
 * ResponseField descriptors that mappers index by position. CardMapper, for example, reads
 * BillingAddress.FIELDS[0] as the typename and BillingAddress.Fragments.FIELDS[0] for the fragment
 * it hands to CardBillingAddressMapper.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class CardFragment(
    val __typename: String,
    val iD: String,
    val last4: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val title: String?,
    val cVV: String?,
    val billingAddress: BillingAddress?,
    val phone: Phone?
) {
    /**
     * Wrapper for the optional billing address: a typename plus a CardBillingAddressFragment
     * reached through Fragments.
     */
    data class BillingAddress(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val cardBillingAddress: CardBillingAddressFragment
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        /**
         * CardMapper reads only index 0 of this array, as a required string.
         */
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Same shape as BillingAddress, but it carries a CardPhoneAddressFragment.
     */
    data class Phone(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val cardPhoneAddress: CardPhoneAddressFragment
        ) {
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }
    /**
     * Entries follow constructor order. The fourth argument marks Title, CVV, BillingAddress and
     * Phone as optional, matching their nullable properties, while ExpiryMonth and ExpiryYear are
     * read as Ints.
     */
    companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("ID", "ID", null, false, null),
            ResponseField.forString("Last4", "Last4", null, false, null),
            ResponseField.forInt("ExpiryMonth", "ExpiryMonth", null, false, null),
            ResponseField.forInt("ExpiryYear", "ExpiryYear", null, false, null),
            ResponseField.forString("Title", "Title", null, true, null),
            ResponseField.forString("CVV", "CVV", null, true, null),
            ResponseField.forObject("BillingAddress", "BillingAddress", null, true, null),
            ResponseField.forObject("Phone", "Phone", null, true, null)
        )
    }
}
