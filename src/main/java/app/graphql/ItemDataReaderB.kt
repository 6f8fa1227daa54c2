package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same shape for UpdateAddress: __typename at index 0, then the fragment parsed by CartMapper2. !!
 * throws if either is absent.
 */
object ItemDataReaderB: Function1<ResponseReader, UpdateAddressMutation.UpdateAddress> {
  override fun invoke(reader: ResponseReader): UpdateAddressMutation.UpdateAddress = UpdateAddressMutation.UpdateAddress(
    __typename = reader.readString(UpdateAddressMutation.UpdateAddress.FIELDS[0])!!,
    fragments = UpdateAddressMutation.UpdateAddress.Fragments(reader.readFragment(
      UpdateAddressMutation.UpdateAddress.Fragments.FIELDS[0],
      CartMapper2
    )!!)
  )

}
