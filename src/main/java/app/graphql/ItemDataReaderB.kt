package app.graphql

import app.fragments.AddressFragment
import app.graphql.UpdateAddressMutation.UpdateAddress
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the UpdateAddress result: its typename and the updated address's AddressFragment.
 */
object ItemDataReaderB : Function1<ResponseReader, UpdateAddress> {
    override fun invoke(reader: ResponseReader): UpdateAddress = UpdateAddress(
        reader.readString(UpdateAddress.FIELDS[0])!!,
        UpdateAddress.Fragments(reader.readFragment(UpdateAddress.Fragments.FIELDS[0]) { AddressFragment(it) }!!)
    )
}
