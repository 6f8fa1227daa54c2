/*
 * Unit checks of the base types: ParamUseCase with Result, Consumable, the calendar date with its
 * formatter, and the Weight, Length and Money helpers. Save is a ParamUseCase on
 * Dispatchers.Unconfined that records its parameter or throws the exception it was given. That way
 * one class covers both the success path and the failure path of execute.
 */
package me.jallavo.bases

import calendar.CalendarDateImpl
import calendar.DateFormatter
import calendar.DatePattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class BasesTest {
    private class Save(private val fail: Exception?) : ParamUseCase<String>(Dispatchers.Unconfined) {
        val saved = mutableListOf<String>()
        override suspend fun doWork(params: String) {
            // The throw comes before the add, so a failed run records nothing.
            fail?.let { throw it }
            saved.add(params)
        }
    }

    @Test
    fun paramUseCaseWrapsItsOutcomeInResult() = runBlocking {
        val ok = Save(null)
        val done = ok.execute("x")
        assertTrue(done.isSuccess())
        assertEquals(listOf("x"), ok.saved)

        val error = IllegalStateException("no network")
        val failed = Save(error).execute("y")
        assertFalse(failed.isSuccess())
        assertNull(failed.getOrNull())
        // The exception is kept as the very same object in Result.Failure, which also counts as a
        // Result.Error.
        assertSame(error, (failed as Result.Failure).exception)
        assertTrue(failed is Result.Error)
        // map on a failure returns the same instance without calling the block.
        assertSame(failed, failed.map { "never" })
        assertEquals(Result.Success(2), Result.Success("ab").map { it.length })
        // A failure's error message is the exception's own message.
        assertEquals("no network", failed.errorMessage(ResourceProvider(org.robolectric.RuntimeEnvironment.getApplication(), LocaleManager())))
    }

    @Test
    fun consumableRunsAnUnhandledEventOnce() {
        val event = Consumable("shown")
        val seen = mutableListOf<String>()
        event.doIfNotHandled { seen.add(it) }
        // This second call is skipped because the first marked the event handled.
        event.doIfNotHandled { seen.add(it) }
        assertEquals(listOf("shown"), seen)
        assertTrue(event.isHandled)
    }

    @Test
    fun datesParseTheBackendFormatAndFormatByPattern() {
        val date = CalendarDateImpl(Locale.US).apply {
            // The zone is set before parsing, so the fields and formats read 09:30 as given. Month
            // is zero-based, so May is 4.
            timeZone = TimeZone.getTimeZone("UTC")
            setDate("2024-05-01T09:30:00Z")
        }
        assertEquals(2024, date.year)
        assertEquals(4, date.month)
        assertEquals("2024-05-01", date.toYmdString())
        assertEquals("Wed 1 May", DateFormatter(date, Locale.US).format(DatePattern.EEE_D_MMM))
        assertEquals("2024/05/01 09:30", DateFormatter(date, Locale.US).format(DatePattern.yyyy_MM_dd_HH_mm))

        // Parsing dateString again gives the same instant, so the string round-trips.
        val again = CalendarDateImpl(Locale.US).apply { setDate(date.dateString) }
        assertEquals(date.toMillis(), again.toMillis())
    }

    @Test
    fun weightLengthAndMoneyArithmetic() {
        // 10 lb is 4.5359237 kg, and 10 kg is about 22.046 lb.
        assertEquals(4.5359237f, Weight(Weight.WeightUnit.LBS, 10f).kg, 1e-5f)
        assertEquals(22.046226f, Weight(Weight.WeightUnit.KG, 10f).lbs, 1e-4f)
        // An inch length of 5.7 splits into 5 and 7, that is 5 ft 7 in or 67 in, and 67 times 2.54
        // gives 170.18 cm.
        assertEquals(5 to 7, Length(Length.Type.INCH, 5.7f).majorMinorPair)
        assertEquals(170.18f, Length(Length.Type.INCH, 5.7f).cm, 1e-3f)
        assertEquals(Money(3.5), Money(1.5) + Money(2.0))
        // Money divides by an unsigned count: 10.0 / 4 is 2.5.
        assertEquals(Money(2.5), Money(10.0) / 4uL)
    }
}
