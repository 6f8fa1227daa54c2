/*
 * Builds the LoginWithMobileOtp2Mutation LoginResponse from a response object. It reads
 * __typename, then the login-response fragment with ChangeLogMapper, which delegates to
 * LoginResponseFragment.fromReader. A null for either value throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LoginResponseMapper : (ResponseReader) -> LoginWithMobileOtp2Mutation.LoginResponse {
    override fun invoke(reader: ResponseReader): LoginWithMobileOtp2Mutation.LoginResponse {
        val typename = reader.readString(LoginWithMobileOtp2Mutation.LoginResponse.FIELDS[0])!!
        val loginResponseFragment = reader.readFragment(
            LoginWithMobileOtp2Mutation.LoginResponse.Fragments.FIELDS[0],
            ChangeLogMapper
        )!!
        val fragments = LoginWithMobileOtp2Mutation.LoginResponse.Fragments(loginResponseFragment)
        return LoginWithMobileOtp2Mutation.LoginResponse(typename, fragments)
    }
}
