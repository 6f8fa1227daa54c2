/*
 * Carries an OTP code, a mobile number and an alpha-2 country code as a GraphQL input, and
 * delegates marshalling to VerifyMobileOtpMarshaller.
 */
package api.request

import com.apollographql.apollo.api.InputType

class SetResellerWalletMobileVerifyOTPRequest(
    val oTPCode: String,
    val mobile: String,
    val countryCodeAlpha2: String,
) : InputType {
    override fun marshaller() = VerifyMobileOtpMarshaller(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetResellerWalletMobileVerifyOTPRequest) return false
        if (oTPCode != other.oTPCode) return false
        if (mobile != other.mobile) return false
        if (countryCodeAlpha2 != other.countryCodeAlpha2) return false
        return true
    }

    /**
     * Folds the three strings as 31 * result + hash in declaration order. These are the same
     * fields equals compares, so equal requests produce equal hashes.
     */
    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + oTPCode.hashCode()
        __result = 31 * __result + mobile.hashCode()
        __result = 31 * __result + countryCodeAlpha2.hashCode()
        return __result
    }

    override fun toString() =
        "SetResellerWalletMobileVerifyOTPRequest(oTPCode=$oTPCode, mobile=$mobile, countryCodeAlpha2=$countryCodeAlpha2)"
}
