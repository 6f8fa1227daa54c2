package payout

/**
 * nextPage null means no more pages, and 1 means the first page is still pending. loading has no
 * default, so callers must set it.
 */
data class PayoutsViewState(
	val nextPage: Int? = 1,
	val payouts: List<PayoutItem> = listOf(),
	val loading: Boolean,
	val endlessLoading: Boolean = false
)
