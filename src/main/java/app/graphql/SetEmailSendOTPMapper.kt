/*
 * Turns the SetEmailSendOTP object of a GraphQL mutation response into its Kotlin class. It reads
 * each field from Apollo's ResponseReader in the order of SetEmailSendOTP.FIELDS and passes the
 * values to the constructor by position.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SetEmailSendOTPMapper : (ResponseReader) -> SetEmailSendOTPMutation.SetEmailSendOTP {
    override fun invoke(reader: ResponseReader): SetEmailSendOTPMutation.SetEmailSendOTP {
        // Reads four required strings by position in RESPONSE_FIELDS order; any null throws
        // through !!.
        val fields = SetEmailSendOTPMutation.SetEmailSendOTP.FIELDS
        val typename = reader.readString(fields[0])!!
        val firstValue = reader.readString(fields[1])!!
        val secondValue = reader.readString(fields[2])!!
        val thirdValue = reader.readString(fields[3])!!
        return SetEmailSendOTPMutation.SetEmailSendOTP(typename, firstValue, secondValue, thirdValue)
    }
}
