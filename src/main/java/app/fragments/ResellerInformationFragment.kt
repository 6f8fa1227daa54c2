package app.fragments

import p2.ResponseField

/**
 * The wallet mobile, its country code and the verified flag are optional; both balances and the
 * store name are required.
 */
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
         * The nullable flags must agree with the property types: true for the three wallet fields,
         * false for the rest.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.h("__typename", "__typename", null, false, null),
            ResponseField.h("ResellerWalletMobile", "ResellerWalletMobile", null, true, null),
            ResponseField.h("ResellerWalletMobileCountryCode", "ResellerWalletMobileCountryCode", null, true, null),
            ResponseField.a("IsResellerWalletMobileVerified", "IsResellerWalletMobileVerified", null, true, null),
            ResponseField.c("UnearnedBalance", "UnearnedBalance", null, false, null),
            ResponseField.c("ProfitBalance", "ProfitBalance", null, false, null),
            ResponseField.h("ResellerStoreName", "ResellerStoreName", null, false, null)
        )
    }
}
