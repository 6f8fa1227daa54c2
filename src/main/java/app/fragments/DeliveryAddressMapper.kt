/*
 * Turns a ResponseReader into PaymentTransactionFragment.DeliveryAddress. It pairs the required
 * __typename with an AddressFragment, built by passing the fragment reader to AddressFragment.
 */
package app.fragments

import app.fragments.PaymentTransactionFragment.DeliveryAddress
import com.apollographql.apollo.api.internal.ResponseReader

object DeliveryAddressMapper : (ResponseReader) -> DeliveryAddress {
  override fun invoke(reader: ResponseReader): DeliveryAddress {
    val __typename = reader.readString(DeliveryAddress.FIELDS[0])!!
    val addressFragment = reader.readFragment<AddressFragment>(DeliveryAddress.Fragments.FIELDS[0],
           { AddressFragment(it) })!!
    return DeliveryAddress(__typename, DeliveryAddress.Fragments(addressFragment))
  }
}
