package app.firstopen

import android.content.SharedPreferences
import tracking.EventTracking
import analytics2.AnalyticsEvent
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase

class FirstOpenUseCase(
    private val sharedPreferences: SharedPreferences,
    private val eventTracking: EventTracking,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<FirstOpenUseCase.FirstOpenParams, Boolean>(dispatchers.io) {
    class FirstOpenParams

    /**
     * Runs on the io dispatcher handed to the base class. The tracking call only runs when the
     * stored flag does not yet read true.
     */
    override suspend fun doWork(params: FirstOpenParams): Boolean {
        if (!sharedPreferences.getBoolean("first_app_open", false)) {
            sharedPreferences.edit().putBoolean("first_app_open", true).apply()
            eventTracking.track(AnalyticsEvent.FIRST_APP_OPEN)
        }
        // Reads the flag again after any write. A missing key reads as false.
        return sharedPreferences.getBoolean("first_app_open", false)
    }
}
