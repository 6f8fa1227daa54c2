/*
 * Reads the OTP send result of ChangeOldPrimaryMobileSendOTPMutation as a typename and a message,
 * both strings taken in FIELDS order.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The declared function type allows null, but invoke narrows it to non-null, so a call returns a
 * value or throws.
 */
object PrimaryMobileSendOTPReader : (ResponseReader) -> ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP? {
    /**
     * Both __typename and message are required. A null from the reader throws through !!.
     */
    override fun invoke(reader: ResponseReader): ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP {
        return ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP(
                __typename = reader.readString(ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP.FIELDS[0])!!,
                message = reader.readString(ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP.FIELDS[1])!!
        )
    }
}
