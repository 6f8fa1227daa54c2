/*
 * Turns a response reader into the ApplyResetPasswordMobile result. It reads __typename first,
 * then the login response fragment through LoginResponseFragmentMapper, and wraps both. Both reads
 * are non-null asserted, so a missing value throws NullPointerException and no partial object is
 * built.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the reset-password result together with its login response fragment.
internal object ApplyResetPasswordMobileMapper : Function1<ResponseReader, ApplyResetPasswordMobileMutation.ApplyResetPasswordMobile> {
    override fun invoke(reader: ResponseReader): ApplyResetPasswordMobileMutation.ApplyResetPasswordMobile {
        val typename = reader.readString(ApplyResetPasswordMobileMutation.ApplyResetPasswordMobile.RESPONSE_FIELDS[0])!!
        val loginResponseFragment = reader.readFragment(
            ApplyResetPasswordMobileMutation.ApplyResetPasswordMobile.Fragments.RESPONSE_FIELDS[0],
            LoginResponseFragmentMapper)!!
        return ApplyResetPasswordMobileMutation.ApplyResetPasswordMobile(
            __typename = typename,
            fragments = ApplyResetPasswordMobileMutation.ApplyResetPasswordMobile.Fragments(loginResponseFragment)
        )
    }
}
