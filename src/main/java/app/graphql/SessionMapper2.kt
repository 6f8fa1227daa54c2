package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the LoginWithMobileOtp2 object: its __typename plus a LoginResponseFragment parsed by
 * ChangeLogMapper.
 */
object SessionMapper2 : (ResponseReader) -> LoginWithMobileOtp2Mutation.LoginWithMobileOtp2 {
    override fun invoke(reader: ResponseReader): LoginWithMobileOtp2Mutation.LoginWithMobileOtp2 {
        val typename = reader.readString(LoginWithMobileOtp2Mutation.LoginWithMobileOtp2.RESPONSE_FIELDS[0])!!
        // Both reads use !!, so a missing typename or fragment throws.
        val loginResponseFragment = reader.readFragment(
            LoginWithMobileOtp2Mutation.LoginWithMobileOtp2.Fragments.RESPONSE_FIELDS[0],
            ChangeLogMapper
        )!!
        val fragments = LoginWithMobileOtp2Mutation.LoginWithMobileOtp2.Fragments(loginResponseFragment)
        return LoginWithMobileOtp2Mutation.LoginWithMobileOtp2(typename, fragments)
    }
}
