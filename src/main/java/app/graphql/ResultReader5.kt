package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The as cast throws at runtime if BillingAddressMapper yields anything other than an
 * AddressListItem.
 */
object ResultReader5 : (ResponseReader.ListItemReader) -> GetAddressesByPhoneQuery.AddressListItem {
  override fun invoke(reader: ResponseReader.ListItemReader): GetAddressesByPhoneQuery.AddressListItem =
      reader.readObject(BillingAddressMapper) as GetAddressesByPhoneQuery.AddressListItem
}
