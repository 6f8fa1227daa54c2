/*
 * Builds a CardBillingAddressFragment from seven string reads against its FIELDS array.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object CardBillingAddressMapper : Function1<ResponseReader, CardBillingAddressFragment> {
    override fun invoke(reader: ResponseReader): CardBillingAddressFragment {
        // Fields are read by index 0 through 6, in constructor order; only index 0 is asserted
        // with !!, and the other six stay nullable strings.
        return CardBillingAddressFragment((reader.readString(CardBillingAddressFragment.FIELDS[0])!!), reader.readString(CardBillingAddressFragment.FIELDS[1]), reader.readString(CardBillingAddressFragment.FIELDS[2]), reader.readString(CardBillingAddressFragment.FIELDS[3]), reader.readString(CardBillingAddressFragment.FIELDS[4]), reader.readString(CardBillingAddressFragment.FIELDS[5]), reader.readString(CardBillingAddressFragment.FIELDS[6]))
    }
}
