/*
 * Function object that reads a UserFragment from a response reader by delegating to
 * UserFragment.fromResponse.
 */
package app.graphql

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ObjectFragmentReader : (ResponseReader) -> UserFragment {
    override operator fun invoke(reader: ResponseReader) = UserFragment.fromResponse(reader)
}
