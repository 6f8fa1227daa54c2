package app.home

import com.fedshi.res.R
import me.jallavo.home.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.ScreenTest

/** Home's category and promotion rows, tapped on the screen (their clicks go through the shared ModelClickListener). */
@RunWith(RobolectricTestRunner::class)
class HomeListClicksTest : ScreenTest() {

    /** The grid's titles once home has loaded them for the main and sub category ids [main] and [sub]. */
    private fun products(main: ULong, sub: ULong?) = (host.childFragmentManager.primaryNavigationFragment as HomeFragment)
        .viewModel.state.value.takeIf { !it.loading && it.mainCategorySelectedId == main && it.subCategorySelectedId == sub }
        ?.products?.map { it.title }

    @Test
    fun aTappedCategoryThenItsSubcategoryFilterTheGrid() {
        started()
        tap("Vegetables")
        waitFor("vegetables") { products(20UL, null)?.takeIf { "Spinach" in it && "Red apples" !in it } }
        tap("Greens")
        waitFor("greens") { products(20UL, 21UL)?.takeIf { it == listOf("Spinach") } }
        // a second tap on the subcategory clears it: the whole main category again
        tap("Greens")
        waitFor("vegetables again") { products(20UL, null)?.takeIf { "Veggie box" in it && "Spinach" in it } }
    }

    @Test
    fun aTappedPromotionOpensTheCollectionOfItsProducts() {
        started()
        tap("Free delivery on vegetables")
        at(R.id.productCollectionFragment)
        waitForText("Veggie box")
    }
}
