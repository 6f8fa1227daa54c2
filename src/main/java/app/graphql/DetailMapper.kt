/*
 * Builds a LoginWithEmailOTP from a response reader. Both the typename string and the login
 * response fragment, which LoginResponseFragmentMapper reads, must be present, or a !! assertion
 * throws NullPointerException.
 */
package app.graphql

import app.graphql.LoginWithEmailOtpMutation.LoginWithEmailOTP
import com.apollographql.apollo.api.internal.ResponseReader

object DetailMapper : Function1<ResponseReader, LoginWithEmailOTP> {
    override fun invoke(reader: ResponseReader): LoginWithEmailOTP {
        return LoginWithEmailOTP(
                __typename = reader.readString(LoginWithEmailOTP.FIELDS[0])!!,
                fragments = LoginWithEmailOTP.Fragments(
                        loginResponseFragment = reader.readFragment(LoginWithEmailOTP.Fragments.FIELDS[0], { r -> LoginResponseFragmentMapper.invoke(r) })!!
                )
        )
    }
}
