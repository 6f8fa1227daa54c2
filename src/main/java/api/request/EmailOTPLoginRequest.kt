/*
 * Holds the email one-time-password login fields as a GraphQL input and hands marshalling to
 * VerifyEmailOtpMarshaller; equality, hashing and toString cover all five fields.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

/**
 * cartToken defaults to an absent Input. Two requests built without it therefore compare equal
 * on that field.
 */
class EmailOTPLoginRequest(
    val email: String,
    val expireOTPTime: String,
    val oTPHashToken: String,
    val oTPCode: String,
    val cartToken: Input<String> = Input.absent(),
) : InputType {
    /**
     * Each call creates a new marshaller bound to this instance.
     */
    override fun marshaller() = VerifyEmailOtpMarshaller(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailOTPLoginRequest) return false
        if (email != other.email) return false
        if (expireOTPTime != other.expireOTPTime) return false
        if (oTPHashToken != other.oTPHashToken) return false
        if (oTPCode != other.oTPCode) return false
        if (cartToken != other.cartToken) return false
        return true
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + field hash. Starting from 0,
     * the first step yields email.hashCode(), so reordering the fields changes every hash.
     */
    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + email.hashCode()
        __result = 31 * __result + expireOTPTime.hashCode()
        __result = 31 * __result + oTPHashToken.hashCode()
        __result = 31 * __result + oTPCode.hashCode()
        __result = 31 * __result + cartToken.hashCode()
        return __result
    }

    override fun toString() =
        "EmailOTPLoginRequest(email=$email, expireOTPTime=$expireOTPTime, oTPHashToken=$oTPHashToken, oTPCode=$oTPCode, cartToken=$cartToken)"
}
