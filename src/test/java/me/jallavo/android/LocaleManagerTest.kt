/*
 * Checks that LocaleManager.wrapContext returns a context whose configuration uses the ar-MA
 * locale, and that the call also makes ar-MA the JVM default locale.
 */
package me.jallavo.android

import org.robolectric.RuntimeEnvironment
import android.content.Context
import me.jallavo.bases.LocaleManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {
    @Test
    fun wrappedContextUsesTheAppLocale() {
        val manager = LocaleManager()
        val context = manager.wrapContext(RuntimeEnvironment.getApplication())
        assertEquals(Locale("ar", "MA"), context.resources.configuration.locales[0])
        assertEquals(Locale("ar", "MA"), Locale.getDefault())
    }
}
