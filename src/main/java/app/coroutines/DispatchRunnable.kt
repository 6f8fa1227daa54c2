/*
 * Wraps one target object in a Runnable and, on run, performs a task chosen by the constructor
 * that built it. Each constructor stores a kind number from 1 to 7, and run switches on that
 * number. The tasks include resetting a Room invalidation tracker, saving a string queue to shared
 * preferences, timing out a messaging bind request, showing a navigation bar and showing the soft
 * keyboard. Each branch casts target back to the type its constructor accepted, so kind and target
 * must stay paired.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.room.InvalidationTracker
import com.google.firebase.messaging.SharedPreferencesQueue
import com.google.firebase.messaging.WithinAppServiceConnection
import me.jallavo.android.MainActivity
import me.jallavo.cropview.CropViewSampleActivity

/** Runs one of several small tasks, picked by the constructor that created it. */
class DispatchRunnable private constructor(
    private val kind: Int,
    private val target: Any
) : Runnable {

    /**
     * These constructors fix the kind numbers, and the when branches in run rely on the same
     * numbers.
     */
    constructor(target: g6.k_2) : this(1, target)

    constructor(target: oa.c_2) : this(2, target)

    constructor(target: SharedPreferencesQueue) : this(3, target)

    constructor(target: WithinAppServiceConnection.BindRequest) : this(4, target)

    constructor(target: MainActivity) : this(5, target)

    constructor(target: CropViewSampleActivity) : this(6, target)

    constructor(target: View) : this(7, target)

    override fun run() {
        when (kind) {
            0 -> {
                val queue = target as InvalidationTracker

                // The tracker lock is taken before the observed-table lock. Clearing every trigger
                // state and setting needsSync marks all tables for a fresh sync.
                synchronized(queue) {
                    queue.initialized = false

                    val state = queue.observedTableTracker
                    synchronized(state) {
                        state.triggerStates.fill(false)

                        state.needsSync = true
                    }
                }
            }
            1 -> {
                val controller = target as g6.k_2

                controller.d.x(com.checkout.android_sdk.View.b_2(controller))
            }
            2 -> {
                (target as oa.c_2).b(false)
            }
            3 -> {
                val prefsStringSaver =
                    target as SharedPreferencesQueue

                // Holding the queue's lock keeps items from changing while they are joined and
                // saved.
                synchronized(prefsStringSaver.internalQueue) {
                    val editor = prefsStringSaver.sharedPreferences.edit()
                    val stringBuilder = StringBuilder()

                    // Every item is followed by the separator, including the last one: items a and
                    // b with a comma separator give a,b,.
                    prefsStringSaver.internalQueue.forEach { value ->
                        stringBuilder.append(value)
                        stringBuilder.append(prefsStringSaver.itemSeparator)
                    }

                    // commit writes synchronously, unlike apply, so the string is stored before
                    // the lock is released.
                    editor.putString(
                        prefsStringSaver.queueName,
                        stringBuilder.toString()
                    ).commit()
                }
            }
            4 -> {
                val task = target as WithinAppServiceConnection.BindRequest
                // Logs a warning naming the intent's action, then finishes the request.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " +
                            task.intent.action +
                            " App may get closed."
                )

                task.finish()
            }
            5 -> {
                (target as MainActivity).binding.navigation.isVisible = true
            }
            6 -> {
                val cropViewSampleActivity = target as CropViewSampleActivity

                // The zoom values are read but not used.
                cropViewSampleActivity.cropView.currentZoom
                cropViewSampleActivity.cropView.maxZoom
                cropViewSampleActivity.cropView.minZoom
                cropViewSampleActivity.cropView.minZoom
            }
            else -> {
                // Kind 7 lands here. The keyboard is requested through the view's own context with
                // the implicit flag.
                val view = target as View
                val imm =
                    view.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager

                imm.showSoftInput(
                    view,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }
}
