/*
 * Adapts LoginResponseFragment.fromReader to a plain function type, so it can be passed wherever a
 * (ResponseReader) -> LoginResponseFragment reader is expected.
 */
package app.graphql

import app.fragments.LoginResponseFragment
import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapper : (ResponseReader) -> LoginResponseFragment {
    override fun invoke(reader: ResponseReader): LoginResponseFragment {
        return LoginResponseFragment.fromReader(reader)
    }
}
