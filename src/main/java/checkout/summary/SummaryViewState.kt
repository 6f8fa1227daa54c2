package checkout.summary

import app.commerce.usecase.ReportItem

/** The order summary: its report rows, the amount to pay, and whether the payment is running. */
data class SummaryViewState(
    val reportItems: List<ReportItem> = emptyList(),
    val chargeAmount: String = "",
    val payLoading: Boolean = false
)
