/*
 * Display data for a delivery status: a translated label plus drawable and color resource IDs.
 */
package shop.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class DeliveryStatusDisplayedInfo(
    val translatedValue: String,
    @DrawableRes val iconResID: Int,
    @ColorRes val colorResId: Int,
)
