/*
 * User account record whose contact, verification and profile fields are mostly nullable.
 */
package shop.model

import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.entities.File

/**
 * The two verification flags default to false and the trailing optional fields to null, so callers
 * can omit them.
 */
data class User(
    val id: Long,
    val userFID: FID?,
    val name: String,
    val mobile: String?,
    val isMobileVerified: Boolean? = false,
    val mobileCountryCode: String?,
    val secondMobile: String?,
    val secondMobileCountryCode: String?,
    val email: String?,
    val isEmailVerified: Boolean? = false,
    val avatar: File?,
    val voucherAmount: Money? = null,
    val profile: UserProfile? = null,
    val resellerInformation: ResellerInformation? = null,
    val isUserOnboardingCompleted: Boolean? = null,
)
