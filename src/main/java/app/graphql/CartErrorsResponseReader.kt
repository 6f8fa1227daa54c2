/*
 * Turns a ResponseReader positioned on a ListAddresses object into that object, reading each list
 * entry through WrapperResultReader; a null __typename or items value throws NullPointerException
 * through the non-null assertions.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a ListAddresses from RESPONSE_FIELDS[0] (__typename) and [1] (items), in that order.
 */
object CartErrorsResponseReader : Function1<ResponseReader, GetAddressesQuery.ListAddresses> {
  override fun invoke(responseReader: ResponseReader): GetAddressesQuery.ListAddresses {
    val __typename = responseReader.readString(GetAddressesQuery.ListAddresses.RESPONSE_FIELDS[0])!!
    val items = responseReader.readList(GetAddressesQuery.ListAddresses.RESPONSE_FIELDS[1], WrapperResultReader)!!
    return GetAddressesQuery.ListAddresses(__typename, items)
  }

}
