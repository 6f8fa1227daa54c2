/*
 * Adapts ProfileFragment.fromReader to a Function1, so it can be passed wherever a ResponseReader
 * mapper is expected.
 */
package app.graphql

import app.fragments.ProfileFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ResponseReaderMapper : Function1<ResponseReader, ProfileFragment> {
    override fun invoke(responseReader: ResponseReader): ProfileFragment {
        return ProfileFragment.fromReader(responseReader)
    }
}
