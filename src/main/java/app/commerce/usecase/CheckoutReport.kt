/*
 * Groups the amount to charge with report rows, where the subscription and one-time rows may be
 * absent.
 */
package app.commerce.usecase

import me.jallavo.bases.Money

data class CheckoutReport(
    val chargeAmount: Money,
    val reportItems: List<ReportItem>,
    val subscriptionReport: ReportItem?,
    val oneTimeReport: ReportItem?
)
