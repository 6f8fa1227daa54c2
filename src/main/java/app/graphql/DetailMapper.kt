package app.graphql

import app.graphql.LoginWithEmailOtpMutation.LoginWithEmailOtpField
import com.apollographql.apollo.api.internal.ResponseReader

object DetailMapper : Function1<ResponseReader, LoginWithEmailOtpField> {
    override fun invoke(reader: ResponseReader): LoginWithEmailOtpField {
        // The login fragment is mandatory. A response without it throws here rather than yielding
        // a field with no login data.
        return LoginWithEmailOtpField(
                __typename = reader.readString(LoginWithEmailOtpField.FIELDS[0])!!,
                fragments = LoginWithEmailOtpField.LoginResponseFragments(
                        loginResponseFragment = reader.readFragment(LoginWithEmailOtpField.LoginResponseFragments.FIELDS[0], { r -> LoginResponseFragmentMapper.invoke(r) })!!
                )
        )
    }
}
