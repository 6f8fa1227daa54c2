/*
 * Sets up the process when the application starts. onCreate warms up WebView, starts Sentry with
 * b_2(this) and routes Timber logs to Sentry through SentryTree. It then applies the stored
 * locale, forces light mode, and launches a coroutine on the injected scope that syncs every
 * injected PrioritizedSource. SentryTree turns error logs into captured exceptions, filtered by
 * reportable flags, and turns warnings into warning-level messages.
 */
package me.jallavo.android

import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.checkout.android_sdk.View.b_2
import app.hilt.HiltAppBase
import dagger.hilt.android.HiltAndroidApp
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.jallavo.bases.LocaleManager
import me.jallavo.bases.exceptions.ErrorHolder
import me.jallavo.bases.exceptions.JallavoException
import app.base.PrioritizedSource
import timber.log.Timber

@HiltAndroidApp
class JallavoApp : HiltAppBase() {
    @Inject lateinit var jallavoLocale: LocaleManager
    @Inject lateinit var initializer: @JvmSuppressWildcards Set<PrioritizedSource>
    @Inject lateinit var applicationScope: CoroutineScope

    override fun onCreate() {
        super.onCreate()
        // Initialize the WebView provider up front
        WebView(this).destroy()
        SentryAndroid.init(this, b_2(this))
        Timber.plant(SentryTree())
        jallavoLocale.wrapContext(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        applicationScope.launch {
            // Sources with a higher priority() sync first, so priorities 5, 1, 3 run as 5, 3, 1.
            // Each sync() is called in turn inside this one coroutine.
            initializer.sortedByDescending { it.priority() }.forEach { it.sync() }
        }
    }

    companion object {
        const val ZERO = 0
    }

    class SentryTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            // Log calls without a throwable are never sent to Sentry, whatever their priority.
            if (throwable == null) return
            when {
                priority == Log.ERROR -> {
                    when (throwable) {
                        is JallavoException -> {
                            // A JallavoException whose reportable flag is false is dropped without
                            // being sent.
                            if (throwable.reportable) Sentry.captureException(throwable)
                        }

                        is ErrorHolder -> {
                            // An empty holder is captured as itself. A single wrapped error is
                            // captured unwrapped, and only if it is reportable. With two or more
                            // errors, the holder is captured once if at least one of them is
                            // reportable.
                            when (throwable.errors.size) {
                                0 -> Sentry.captureException(throwable)
                                1 -> {
                                    if (throwable.errors.first().reportable) Sentry.captureException(throwable.errors.first())
                                }

                                else -> {
                                    val isReportable = throwable.errors.any { it.reportable }
                                    if (isReportable) Sentry.captureException(throwable)
                                }
                            }
                        }

                        else -> Sentry.captureException(throwable)
                    }
                }

                // A warning is sent as its message text only. A warning whose throwable message is
                // null or blank is dropped, and priorities other than ERROR and WARN send nothing.
                priority == Log.WARN && !throwable.message.isNullOrBlank() -> {
                    Sentry.captureMessage(throwable.message!!, SentryLevel.WARNING)
                }
            }
        }
    }
}
