/*
 * Reviews screen state; nextPage starts at 1 and loading has no default, so callers must set it.
 */
package app.reviews

import me.jallavo.entities.ReviewsSummary
import shop.model.Review

data class ReviewsViewState(
    val nextPage: Int? = 1,
    val reviews: List<Review> = emptyList(),
    val reviewSummery: ReviewsSummary? = null,
    val loading: Boolean,
    val endlessLoading: Boolean = false
)
