package app.graphql

/**
 * The as cast throws at runtime if BillingAddressMapper yields anything other than an
 * AddressListItem.
 */
object ResultReader5 : (r2.n_2.b_2) -> GetAddressesByPhoneQuery.AddressListItem {
  override fun invoke(reader: r2.n_2.b_2): GetAddressesByPhoneQuery.AddressListItem =
      reader.a(BillingAddressMapper) as GetAddressesByPhoneQuery.AddressListItem
}
