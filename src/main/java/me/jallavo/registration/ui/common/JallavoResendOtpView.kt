/*
 * Hosts the resend-OTP layout inside a frame layout and switches between a countdown and the
 * resend controls. Assigning either showTimer or callEnabled calls updateVisibility again.
 * startTimer swaps in a fresh ResendTimer that writes each tick's text into the timer view and
 * calls onTimerFinished at the end. Both callbacks are looked up only when their event fires, so
 * they can be set after construction.
 */
package me.jallavo.registration.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import me.jallavo.registration.databinding.KdsKubeResendOtpViewBinding
import app.ui.helpers.ThemeOverlayHelper
import timer.ResendTimer
import app.ui.helpers.setVisible

/**
 * The incoming context is wrapped by ThemeOverlayHelper.createThemeContext before it reaches
 * FrameLayout, so the binding inflates with that wrapped context.
 */
internal class JallavoResendOtpView(
    dontUseThis: Context,
    attrs: AttributeSet?,
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, attrs, 0, 0),
    attrs,
    DEFAULT_FLAG,
) {
    var callEnabled: Boolean = false
        set(value) {
            field = value
            updateVisibility()
        }

    var showTimer: Boolean = false
        set(value) {
            field = value
            updateVisibility()
        }

    var onResendButtonClicked: (() -> Unit)? = null
    var onTimerFinished: (() -> Unit)? = null

    val binding: KdsKubeResendOtpViewBinding = KdsKubeResendOtpViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    var timer: ResendTimer? = null

    init {
        // A null onResendButtonClicked makes the click do nothing.
        binding.resendButton.setOnClickListener { onResendButtonClicked?.invoke() }
    }

    /**
     * With showTimer true, only the timer is visible. With showTimer false and callEnabled false,
     * only the title and resend button show, and callEnabled true adds the call and try-another
     * views.
     */
    fun updateVisibility() {
        binding.resendTimer.setVisible(showTimer)
        binding.resendTryAnother.setVisible(!showTimer && callEnabled)
        binding.resendCall.setVisible(!showTimer && callEnabled)
        binding.resendButton.setVisible(!showTimer)
        binding.resendTitle.setVisible(!showTimer)
    }

    fun startTimer() {
        // Any earlier timer is cancelled before timer is replaced, so the field only ever holds
        // the newest instance.
        timer?.cancel()
        timer =
            ResendTimer(onTick = { timerText -> binding.resendTimer.text = timerText }) { onTimerFinished?.invoke() }
                .also { it.start() }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
