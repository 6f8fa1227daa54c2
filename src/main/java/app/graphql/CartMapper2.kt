/*
 * Maps a response reader straight to an AddressFragment through its fromResponse.
 */
package app.graphql

import app.fragments.AddressFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal val CartMapper2 = { reader: ResponseReader ->
    AddressFragment.fromResponse(reader)
}
