/*
 * Builds an address list item from a response reader: it reads __typename, then the address
 * fragment through AddressFragment.fromReader, and !! throws if either is null.
 */
package app.graphql

import app.fragments.AddressFragment
import com.apollographql.apollo.api.internal.ResponseReader

object BillingAddressMapper :
    Function1<ResponseReader, GetAddressesByPhoneQuery.AddressListItem?> {
  /**
   * The return type is nullable, but this body never yields null.
   */
  override fun invoke(it: ResponseReader): GetAddressesByPhoneQuery.AddressListItem? =
      GetAddressesByPhoneQuery.AddressListItem(
      __typename = it.readString(GetAddressesByPhoneQuery.AddressListItem.FIELDS[0])!!,
      fragments = GetAddressesByPhoneQuery.AddressListItem.Fragments(
      addressFragment = it.readFragment<AddressFragment>(
          GetAddressesByPhoneQuery.AddressListItem.Fragments.FIELDS[0]) { reader ->
        AddressFragment.fromReader(reader)
      }!!
    )
    )
}
