/*
 * Declares the response fields for reseller wallet and balance data. No reader is defined here, so
 * other code must read these FIELDS and build the data class itself.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class ResellerInformationFragment(
    val __typename: String, //__typename
    val resellerWalletMobile: String?, //ResellerWalletMobile
    val resellerWalletMobileCountryCode: String?, //ResellerWalletMobileCountryCode
    val isResellerWalletMobileVerified: Boolean?, //IsResellerWalletMobileVerified
    val unearnedBalance: Double, //UnearnedBalance
    val profitBalance: Double, //ProfitBalance
    val resellerStoreName: String //ResellerStoreName
) {
    companion object {
        /**
         * This array is public so readers elsewhere can use it, and its positions follow the
         * constructor order. The wallet mobile, country code and verification entries are flagged
         * optional, matching the three nullable properties. Both balances and the store name are
         * required.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("ResellerWalletMobile", "ResellerWalletMobile", null, true, null),
            ResponseField.forString("ResellerWalletMobileCountryCode", "ResellerWalletMobileCountryCode", null, true, null),
            ResponseField.forBoolean("IsResellerWalletMobileVerified", "IsResellerWalletMobileVerified", null, true, null),
            ResponseField.forDouble("UnearnedBalance", "UnearnedBalance", null, false, null),
            ResponseField.forDouble("ProfitBalance", "ProfitBalance", null, false, null),
            ResponseField.forString("ResellerStoreName", "ResellerStoreName", null, false, null)
        )
    }
}
