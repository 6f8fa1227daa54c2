/*
 * Reads an AddAddress object: first the __typename string, then the address fragment through
 * AddressFragmentReader, wrapped in AddAddress.Fragments. A null from either read throws
 * NullPointerException.
 */
package app.graphql

import app.graphql.AddAddressMutation.AddAddress
import com.apollographql.apollo.api.internal.ResponseReader

object ContainerReader : Function1<ResponseReader, AddAddress> {

  override fun invoke(reader: ResponseReader): AddAddress {
      val companion = AddAddress.Companion
      val FIELDS = companion.FIELDS
      return AddAddress(
              __typename = reader.readString(FIELDS[0])!!,
              fragments = AddAddress.Fragments(
                      reader.readFragment(AddAddress.Fragments.FIELDS[0], AddressFragmentReader)!!
              )
      )
  }
}
