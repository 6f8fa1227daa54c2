/*
 * Builds CardFragment.BillingAddress by reading its typename and then, through
 * CardBillingAddressMapper, the CardBillingAddressFragment; a null from either read throws at !!.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object CardMapper : Function1<ResponseReader, CardFragment.BillingAddress> {
    override fun invoke(reader: ResponseReader): CardFragment.BillingAddress {
        return CardFragment.BillingAddress((reader.readString(CardFragment.BillingAddress.FIELDS[0])!!), CardFragment.BillingAddress.Fragments((reader.readFragment(CardFragment.BillingAddress.Fragments.FIELDS[0], CardBillingAddressMapper))!!))
    }
}
