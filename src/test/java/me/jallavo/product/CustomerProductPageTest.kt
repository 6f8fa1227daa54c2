/*
 * Checks the customer product page and the menu sheet in the running app, reading outcomes from
 * the view model's uiState and from the cart in the store. openPage navigates through the reseller
 * page to the customer page and waits until the product and its "may also like" list have loaded.
 * The basket test then adds a variant, followed by a plan whose days are picked in a calendar that
 * may first ask for a postal code.
 */
package me.jallavo.product

import android.view.View
import android.widget.EditText
import app.product.widget.DurationSelectorView
import app.torvenex.FoodMenuSheet
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.UiMessage
import me.jallavo.design.widget.JallavoButton
import me.jallavo.design.widget.JallavoDropDown
import me.jallavo.product.ui.detail.DetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.ScreenTest

/** The customer product page (P1, R2) and its basket jobs: a variant, then a plan with days picked in the calendar (P2). */
@RunWith(RobolectricTestRunner::class)
class CustomerProductPageTest : ScreenTest() {
    /**
     * The cart items of the first CartState in the store; first() throws if no cart state is
     * registered.
     */
    private fun cartItems() = component.store().state!!.featureState.filterIsInstance<checkout2.CartState>().first().cartItems
    /**
     * Counts units, not entries: two items of quantity 1 and 2 give 3.
     */
    private fun inBasket() = cartItems().values.sumOf { it.quantity }

    private fun openPage(): DetailFragment {
        started()
        // the customer page is a destination of the product graph, reached here from the product route's page
        navController.navigate(android.net.Uri.parse("jallavo://product/detail/P1"))
        at(R.id.resellerDetailFragment)
        navController.navigate(R.id.detailFragment, android.os.Bundle().apply { putString("id", "P1") })
        // The page counts as ready only once its content is idle and its "may also like" list has
        // data.
        return waitFor("the page") {
            (host.childFragmentManager.primaryNavigationFragment as? DetailFragment)
                ?.takeIf { it.viewModel.uiState.value.contentState == UiMessage.Idle && it.viewModel.uiState.value.mayAlsoLike.data.isNotEmpty() }
        }
    }

    @Test
    fun aMenuProductWithNoImagesIsShownInTheMenuSheet() {
        started()
        // The cast throws if the repository returns anything other than a success, which fails the
        // test at this point.
        val menu = (runBlocking { component.productRepository().getMenuByProductId(FID("P6")) } as Result.Success).data.first()
        // Every product's images are emptied, so the sheet must show products that have none.
        val sheet = FoodMenuSheet().apply { menuItems = menu.copy(products = menu.products.map { it.copy(images = emptyList()) }) }
        sheet.show(host.childFragmentManager, "")
        waitFor("menu products") { sheet.view?.findViewById<View>(R.id.product)?.takeIf { it.isShown } }
    }

    @Test
    fun theMenuSheetKeepsItsMenuWhenItIsRecreated() {
        started()
        val menu = (runBlocking { component.productRepository().getMenuByProductId(FID("P6")) } as Result.Success).data.first()
        val manager = host.childFragmentManager
        val sheet = FoodMenuSheet().apply { menuItems = menu; arguments = android.os.Bundle().apply { putString("sheet_title", "Lunch") } }
        sheet.show(manager, "")
        waitFor("menu sheet") { sheet.view }
        // the sheet as the system brings it back after the process is restored: from its arguments and its parcelled saved state
        val parcel = android.os.Parcel.obtain().apply { writeParcelable(manager.saveFragmentInstanceState(sheet), 0); setDataPosition(0) }
        val saved = parcel.readParcelable<androidx.fragment.app.Fragment.SavedState>(javaClass.classLoader)
        // dismissNow removes the sheet at once, before the new instance is shown in the same
        // manager.
        sheet.dismissNow()
        // The new sheet gets only the old arguments and the parcelled state, so its menu must come
        // back from those alone.
        val again = FoodMenuSheet().apply { arguments = sheet.arguments; setInitialSavedState(saved) }
        again.show(manager, "")
        waitFor("recreated menu products") { again.view?.findViewById<View>(R.id.product)?.takeIf { it.isShown } }
        // Everything but the date must match, and the date is checked by its instant alone.
        assertEquals(menu.copy(date = again.menuItems.date), again.menuItems)
        assertEquals(menu.date.millis, again.menuItems.date.millis)
    }

    @Test
    fun thePageShowsTheProductItsVariantsPriceAndAlsoLikeAndLoadsItsTopReviews() {
        val page = openPage()
        // Once the product title shows, one text is expected to start with "Add to basket, 3 ".
        assertTrue(waitForText("Red apples").any { it.startsWith("Add to basket, 3 ") })
        scrolling("the variants") { texts().takeIf { "1 kg" in it } }
        assertEquals(listOf("1 kg", "3 kg"), page.viewModel.uiState.value.attributes.single().values!!.map { it.value })
        assertEquals(2, page.viewModel.uiState.value.images.size)
        val reviews = waitFor("top reviews") { page.viewModel.uiState.value.reviews.data.takeIf { it.isNotEmpty() } }
        // The page is expected to load between one and three top reviews.
        assertTrue(reviews.size in 1..3)
        // Scrolling to the last item binds the "may also like" row, whose titles are then looked
        // for on screen.
        page.binding.epoxyList.scrollToPosition(page.binding.epoxyList.adapter!!.itemCount - 1)
        // "also like": the stand-in's recommendations for the product, shown on the page
        waitFor("also like") { texts().takeIf { t -> page.viewModel.uiState.value.mayAlsoLike.data.any { it.title in t } } }
    }

    @Test
    fun aVariantAndAPlanWithDaysPickedInTheCalendarGoIntoTheBasketAsTwoItems() {
        val page = openPage()
        val before = inBasket()
        activity.findViewById<View>(R.id.buy).performClick()
        // The first buy adds one unit of the selected variant.
        waitFor("the variant added") { inBasket().takeIf { it == before + 1 } }

        val size = page.viewModel.uiState.value.attributes.single()
        // Selecting 3 kg must switch the selected price item to 102.
        page.viewModel.onAttributeValueChanged(size.attributeId, size.values!!.single { it.value == "3 kg" }.valueId)
        waitFor("3 kg") { page.viewModel.uiState.value.selectedPriceItemId?.takeIf { it == 102L } }

        // the plan's days: without a postal code the page asks for one, then opens the calendar
        val plan = scrolling("the plan row") { views().filterIsInstance<DurationSelectorView>().firstOrNull() }
        views(plan).filterIsInstance<JallavoDropDown>().last().performClick()
        // The calendar's positive button, returned only once it is enabled and reads Confirm.
        fun confirm() = views().firstOrNull { it.id == R.id.button_2_positive && it.isEnabled && (it as? JallavoButton)?.text?.startsWith("Confirm") == true }
        // Whichever comes first: the calendar's Confirm button, which shows when a postal code is
        // already known, or else the postal code field.
        val code = waitFor("the postal code sheet or the calendar") { confirm() ?: views().filterIsInstance<EditText>().firstOrNull() }
        if (code is EditText) {
            code.setText("10115")
            tap(R.id.button_2_positive)
        }
        // Confirm is returned only when enabled, so this waits until the calendar has a selection
        // and then confirms it.
        waitFor("the calendar with a week picked") { confirm() }.performClick()
        // The plan is ready once the buy button stops loading and the cart's postal code is the
        // one entered.
        waitFor("the plan refreshed") { page.viewModel.uiState.value.takeIf { !it.buyButtonLoading && it.cartPostalCode == "10115" } }

        activity.findViewById<View>(R.id.buy).performClick()
        waitFor("the plan added") { inBasket().takeIf { it == before + 2 } }
        // Both variants, V1 and V2, are in the cart as separate items.
        assertTrue(cartItems().values.map { it.variantID.id }.containsAll(listOf("V1", "V2")))
    }
}
