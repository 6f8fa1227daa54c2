/*
 * Holds a reseller's store name, unearned and profit balances, and nullable wallet mobile, country
 * code and verification flag.
 */
package shop.model

import me.jallavo.bases.Money

data class ResellerInformation(
        val resellerWalletMobile: String?,
        val resellerWalletMobileCountryCode: String?,
        val isResellerWalletMobileVerified: Boolean?,
        val unearnedBalance: Money,
        val profitBalance: Money,
        val resellerStoreName: String
)
