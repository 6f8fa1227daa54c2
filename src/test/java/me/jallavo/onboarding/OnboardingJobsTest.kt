/*
 * Checks the onboarding screens end to end, with each test opening the flow through its link from
 * home. The flow syncs body data from Google Fit points placed in Fitness.history, picks body data
 * on sheets, answers the three lifestyle steps and reaches the product recommendations. Answers
 * are read back from the HealthState in the app store, not only from the screens. Fit points are
 * cleared after every test so that none carry over.
 */
package me.jallavo.onboarding

import testutil.ScreenTest
import android.Manifest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.auth.state.LoginAction
import app.health.update.HealthState
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import com.fedshi.res.R
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataType
import kotlinx.coroutines.runBlocking
import me.jallavo.android.MainActivity
import me.jallavo.bases.Length
import me.jallavo.bases.Result
import me.jallavo.design.widget.JallavoDropDown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shop.model.Allergen
import shop.model.DeliveryFrequency
import shop.model.DietType
import shop.model.JobActivityLevel
import shop.model.MeatType
import stubs.backend.StandInServer
import java.util.Calendar

/** The meal flavor's onboarding (L1-L4), from its link jallavo://onboarding/sync_health. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest : ScreenTest() {

    /**
     * The HealthState in the store's feature state, or a fresh default one when none is there yet,
     * so reads made before the flow has stored anything see empty answers instead of failing; the
     * !! still fails if the store has no state at all.
     */
    private val health get() = component.store().state!!.featureState.filterIsInstance<HealthState>().firstOrNull() ?: HealthState()

    /**
     * Fitness.history is shared between tests, so it is emptied after each one.
     */
    @After
    fun clearFitness() = Fitness.history.clear()

    private fun openOnboarding() {
        at(R.id.homeFragment)
        navController.navigate(Uri.parse("jallavo://onboarding/sync_health"))
        at(R.id.syncHealthFragment)
    }

    /**
     * Now minus the given days, in milliseconds: daysAgo(30) is the same time of day thirty days
     * back.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days) }.timeInMillis

    @Test
    fun syncReadsTheLargestHeightAndWeightOfTheYearFromGoogleFit() {
        // Grants the permission before the sync is tapped, so that no permission request stops the
        // sync.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // Two weights fall within the year, 71.2 and 72.9 kg, plus one height of 1.756 m; the
        // largest weight, 72.9, is expected to show as "72 kg" and 1.756 m as "175 cm", both cut
        // rather than rounded.
        Fitness.history += DataPoint(DataType.TYPE_WEIGHT, daysAgo(300), 71.2f)
        Fitness.history += DataPoint(DataType.TYPE_WEIGHT, daysAgo(30), 72.9f)
        Fitness.history += DataPoint(DataType.TYPE_HEIGHT, daysAgo(30), 1.756f)
        // outside the year up to now that the sync reads
        Fitness.history += DataPoint(DataType.TYPE_WEIGHT, daysAgo(400), 90f)
        openOnboarding()
        tap(R.id.sync_health_data)
        at(R.id.userDataFragment)
        // Both synced values must appear among the screen's texts.
        waitFor("synced fields") { texts().takeIf { "175 cm" in it && "72 kg" in it } }
    }

    @Test
    fun bodyDataPickedOnTheSheetsGoesToTheStoreAndOnToTheQuestionnaire() {
        openOnboarding()
        tap(R.id.do_it_later)
        at(R.id.userDataFragment)
        // Opening the height sheet and confirming without moving it stores the sheet's starting
        // value, 130 cm, both in the dropdown and in the store.
        tap(R.id.height)
        tap("Confirm")
        waitFor("height") { activity.findViewById<JallavoDropDown>(R.id.height).text.takeIf { it == "130 cm" } }
        assertEquals(Length(Length.Type.CM, 130f), health.height)
        tap(R.id.next)
        at(R.id.lifestyleStep1Fragment)
    }

    @Test
    fun questionnaireAnswersAreSavedToTheProfileAndItsSuggestionsShown() {
        at(R.id.homeFragment) // signed in before the splash decides, a profile not loaded yet reads as incomplete
        // Signed in so that the answers can be saved to the profile; when signed out the save
        // fails, as aFailedSaveStaysOnTheLastStepWithItsMessage shows.
        signIn("ada@example.com", "secret123")
        openOnboarding()
        tap(R.id.do_it_later)
        tap(R.id.next)
        at(R.id.lifestyleStep1Fragment)
        // favourite meats are asked of carnivores only
        assertTrue(activity.findViewById<View>(R.id.favorite_list).visibility == View.GONE)
        // Choosing Carnivore brings up the meat list, from which Chicken is picked.
        tap("Carnivore")
        tap("Chicken")
        tap(R.id.go_on)
        at(R.id.lifestyleStep2Fragment)
        tap("Every day")
        tap("Dairy")
        tap(R.id.go_on)
        at(R.id.lifestyleStep3Fragment)
        tap("Desk job")
        tap(R.id.last_step)
        at(R.id.productRecommendationFragment)
        // The answers stored for the profile after the last step.
        with(health) {
            assertEquals(DietType.CARNIVORE, lifeStyle)
            assertEquals(listOf(MeatType.CHICKEN), favoriteMeats)
            assertEquals(DeliveryFrequency.EVERY_DAY, meatFrequently)
            assertEquals(listOf(Allergen.DAIRY), intolerances)
            assertEquals(JobActivityLevel.DESK_JOB, activityType)
        }
        // the backend's suggestions for the saved profile
        waitFor("suggestions") { activity.findViewById<ViewPager2>(R.id.products).adapter?.itemCount?.takeIf { it == 3 } }
    }

    @Test
    fun aVeganIsNotAskedAboutMeatNorEggsAndADietChangeClearsTheIntolerances() {
        openOnboarding()
        tap(R.id.do_it_later)
        tap(R.id.next)
        tap("Vegan")
        tap(R.id.go_on)
        at(R.id.lifestyleStep2Fragment)
        // For a vegan, step 2 hides the meat frequency list.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.frequently_list).visibility)
        // Eggs is tapped as well as Dairy, yet only Dairy is expected among the intolerances, so
        // Eggs must have no effect for a vegan.
        tap("Eggs")
        tap("Dairy")
        // Store updates arrive asynchronously, so this waits for the first stored intolerance
        // before checking the whole list.
        waitFor("intolerances") { health.intolerances?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(Allergen.DAIRY), health.intolerances)
        tap(R.id.back)
        at(R.id.lifestyleStep1Fragment)
        tap("Vegetarian")
        // Waits for the diet change to reach the store before checking that it emptied the
        // intolerances chosen under the old diet.
        waitFor("vegetarian") { health.lifeStyle?.takeIf { it == DietType.VEGETARIAN } }
        assertEquals(emptyList<Allergen>(), health.intolerances)
    }

    @Test
    fun backFromTheLastStepTheIntolerancesCanStillBeChosen() {
        // Both go_on taps pass their steps unanswered; the back tap returns from step 3 to step 2,
        // whose intolerance choices must still respond.
        openOnboarding()
        tap(R.id.do_it_later)
        tap(R.id.next)
        tap(R.id.go_on)
        tap(R.id.go_on)
        at(R.id.lifestyleStep3Fragment)
        tap(R.id.back)
        at(R.id.lifestyleStep2Fragment)
        tap("Dairy")
        waitFor("intolerances") { health.intolerances?.takeIf { it == listOf(Allergen.DAIRY) } }
    }

    @Test
    fun aFailedSaveStaysOnTheLastStepWithItsMessage() {
        // Not signed in here, so the save at the last step fails.
        openOnboarding()
        tap(R.id.do_it_later)
        tap(R.id.next)
        tap(R.id.go_on)
        tap(R.id.go_on)
        at(R.id.lifestyleStep3Fragment)
        // signed out: the profile can't be saved
        tap(R.id.last_step)
        // The error is looked for anywhere in the window by its class name.
        waitFor("error message") { views(activity.window.decorView).firstOrNull { it.javaClass.simpleName.contains("Snackbar") } }
        // A failed save must not navigate on.
        assertEquals(R.id.lifestyleStep3Fragment, navController.currentDestination?.id)
    }

    @Test
    fun skippingTheQuestionsLoadsTheLatestProductsAndGoesHome() {
        skipToTheRecommendations()
        // Skipping every question is expected to load five products, the latest ones.
        waitFor("latest products") { activity.findViewById<ViewPager2>(R.id.products).adapter?.itemCount?.takeIf { it == 5 } }
        tap(R.id.go_home)
        at(R.id.homeFragment)
    }

    @Test
    fun aRecommendedProductsButtonOpensItsPage() {
        skipToTheRecommendations()
        tap(R.id.view_product)
        at(R.id.resellerDetailFragment)
    }

    /** Opens the onboarding and skips its questions, to the recommended products. */
    private fun skipToTheRecommendations() {
        // Skips body data and every lifestyle step: do_it_later on sync, next on body data, go_on
        // on steps 1 and 2, then do_it_later on step 3.
        openOnboarding()
        tap(R.id.do_it_later)
        tap(R.id.next)
        tap(R.id.go_on)
        tap(R.id.go_on)
        tap(R.id.do_it_later)
        at(R.id.productRecommendationFragment)
    }
}
