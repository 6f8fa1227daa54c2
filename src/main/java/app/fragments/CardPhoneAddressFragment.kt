/*
 * Holds a saved card's phone and parses it from a response. CardPhoneMapper reads the Phone
 * object's typename, then reads the phone fragment from that same object. It builds
 * CardPhoneAddressFragment by reading FIELDS in index order.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The CardPhoneAddress fragment of a saved card.
 */
data class CardPhoneAddressFragment(
    val __typename: String,
    val number: String?,
    val countryCallingCode: String?
) {
    /**
     * Index 0 is the required typename. Number and CountryCallingCode, at 1 and 2, are nullable
     * and stay null when absent.
     */
    companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("Number", "Number", null, true, null),
            ResponseField.forString("CountryCallingCode", "CountryCallingCode", null, true, null)
        )
    }
}

/** Reads a card's Phone object: its typename and the CardPhoneAddress fragment, as CardMapper does for BillingAddress. */
object CardPhoneMapper : Function1<ResponseReader, CardFragment.Phone> {
    /**
     * The inner !! on the typename and the outer !! on the fragment make both required, so a null
     * in either throws NullPointerException. A null number or calling code passes through.
     */
    override fun invoke(reader: ResponseReader): CardFragment.Phone =
        CardFragment.Phone(reader.readString(CardFragment.Phone.FIELDS[0])!!, CardFragment.Phone.Fragments(reader.readFragment(CardFragment.Phone.Fragments.FIELDS[0]) { r ->
            CardPhoneAddressFragment(r.readString(CardPhoneAddressFragment.FIELDS[0])!!, r.readString(CardPhoneAddressFragment.FIELDS[1]), r.readString(CardPhoneAddressFragment.FIELDS[2]))
        }!!))
}
