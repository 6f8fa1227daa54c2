/*
 * Pairs a boolean result with a nullable reason, as used by OrderDetail.cancelable.
 */
package shop.model

import androidx.annotation.Keep

@Keep
data class ResultWithReason(
    val result: Boolean,
    val reason: String?
)
