/*
 * Reads the LoginWithMobilePassword result: first __typename, then the login response fragment
 * through VoucherFragmentReader2, typed as LoginResponseFragment, and wraps both. Both reads are
 * non-null asserted, so a missing field throws NullPointerException instead of producing a partial
 * result.
 */
package app.graphql

import app.fragments.LoginResponseFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object LoginWithMobilePasswordMapper : Function1<ResponseReader, LoginWithMobilePasswordMutation.LoginWithMobilePassword> {
    override fun invoke(reader: ResponseReader): LoginWithMobilePasswordMutation.LoginWithMobilePassword {
        val typename = reader.readString(LoginWithMobilePasswordMutation.LoginWithMobilePassword.FIELDS[0])!!
        val loginResponseFragment: LoginResponseFragment = reader.readFragment(
            LoginWithMobilePasswordMutation.LoginWithMobilePassword.Fragments.FIELDS[0], VoucherFragmentReader2)!!
        return LoginWithMobilePasswordMutation.LoginWithMobilePassword(
            __typename = typename,
            fragments = LoginWithMobilePasswordMutation.LoginWithMobilePassword.Fragments(loginResponseFragment)
        )
    }
}
