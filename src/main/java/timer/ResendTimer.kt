/*
 * Sixty-second countdown that reports the remaining time as mm:ss each second and then calls the
 * finish callback.
 */
package timer

import android.os.CountDownTimer

class ResendTimer(val onTick: (String) -> Unit, val onFinish: () -> Unit) : CountDownTimer(60 * 1000, 1000) {
    override fun onFinish() {
        onFinish.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds are split into minutes and seconds. For example, 60000 ms gives "01:00",
        // and 59500 ms gives "00:59".
        val sec = (millisUntilFinished / 1000) % 60
        val min = ((millisUntilFinished / 1000) / 60)
        val newText = String.format("%02d:%02d", min, sec)
        onTick.invoke(newText)
    }
}
