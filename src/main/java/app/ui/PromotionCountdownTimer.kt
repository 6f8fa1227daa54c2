/*
 * Counts down in one-second ticks, showing the remaining time on the owner card as two-digit days,
 * hours and minutes. When time runs out, it hides the counter and the discount percentage.
 */
package app.ui

import android.os.CountDownTimer
import app.ui.helpers.setVisible
import java.text.DecimalFormat

internal class PromotionCountdownTimer(val owner: ProductCardView, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        owner.binding.promotionCounterLayout.root.setVisible(false)
        owner.binding.discountPercentage.setVisible(false)
        owner.cancelTimer()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Example: 90,061,000 ms gives day 1, hour 1 (25 h mod 24) and minute 1, with seconds
        // dropped. DecimalFormat("00") then shows "01" for each.
        val minute = (millisUntilFinished / 60000) % 60
        val hour = (millisUntilFinished / 3600000) % 24
        val day = millisUntilFinished / 86400000
        val fm = DecimalFormat("00")
        owner.binding.promotionCounterLayout.days.text = fm.format(day)
        owner.binding.promotionCounterLayout.hrs.text = fm.format(hour)
        owner.binding.promotionCounterLayout.min.text = fm.format(minute)
    }
}
