/*
 * Builds an ApplyResetPasswordEmail result from a response object. It reads the __typename string
 * first, then the login-response fragment through LoginResponseFragmentMapper, and wraps that
 * fragment in its Fragments holder.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ApplyResetPasswordEmailReader : (ResponseReader) -> ApplyResetPasswordEmailMutation.ApplyResetPasswordEmail {
    override fun invoke(reader: ResponseReader): ApplyResetPasswordEmailMutation.ApplyResetPasswordEmail {
        // The !! asserts here and on the fragment make a missing value throw NullPointerException
        // instead of yielding a partial result.
        val typename = reader.readString(ApplyResetPasswordEmailMutation.ApplyResetPasswordEmail.RESPONSE_FIELDS[0])!!
        val loginResponseFragment = reader.readFragment(
            ApplyResetPasswordEmailMutation.ApplyResetPasswordEmail.ApplyResetPasswordEmailFragments.RESPONSE_FIELDS[0],
            LoginResponseFragmentMapper
        )!!
        val fragments = ApplyResetPasswordEmailMutation.ApplyResetPasswordEmail.ApplyResetPasswordEmailFragments(loginResponseFragment)
        return ApplyResetPasswordEmailMutation.ApplyResetPasswordEmail(typename, fragments)
    }
}
