/*
 * Reads products and promotions through the component's product repository, which is served by the
 * StandInServer backend, and checks how the mappers shape them. Each call runs the suspend
 * repository method under runBlocking and unwraps its Result with getOrThrow, so a failed call
 * fails the test with its exception. The expected values are the ones that backend serves for its
 * catalogue.
 */
package app.repository

import testutil.ScreenTest
import app.hilt.DaggerAppComponent
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.bases.FID
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.DiscountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.StandInServer

/** The rules of the product mappers that the home and detail jobs rest on, read from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProductRepoRulesTest : ScreenTest() {

    /**
     * This is a getter, so the repository is fetched from the component on every use rather than
     * stored.
     */
    private val repo get() = component.productRepository()

    @Test
    fun productCardsKeepLikesApartFromTheCategoryAndPriceTheCheapestVariant() {
        // Requests page 1 with two items per page. Out of 5 products in all, this makes page 2 the
        // next page.
        val page = runBlocking { repo.getProducts(PagedRequest(1, 2), null) }.getOrThrow()
        assertEquals(5, page.total)
        assertEquals(2, page.nextPage)
        val (apples, oranges) = page.data
        // Like count 12 and category id 11 are separate fields, so a mapper that mixed them up
        // would fail one of these two checks.
        assertEquals(12UL, apples.likeCount)
        assertEquals(11UL, apples.categoryId)
        assertFalse(apples.hasOneVariant)
        assertTrue(oranges.hasOneVariant)
        // The card takes the cheapest variant's prices: 4.0 to sell, or 3.0 after discount.
        assertEquals(4.0, apples.minSellingPrice.price, 1e-9)
        assertEquals(3.0, apples.discountedSellingPrice!!.price, 1e-9)
        // Available types hold one line per variant, each written as attribute name, colon, value.
        assertEquals(listOf("Size: 1 kg", "Size: 3 kg"), apples.availableTypes.split("\n"))
        assertEquals(FID("V1"), apples.defaultVariantId)
    }

    @Test
    fun productCardsCarryTheCheapestVariantsRecommendedPrice() {
        val apples = runBlocking { repo.getProducts(PagedRequest(1, 2), null) }.getOrThrow().data.first()
        assertEquals(5.0, apples.minRrpPrice!!.price, 1e-9)
    }

    @Test
    fun productDetailCarriesVariantsCategoryParentAndReviews() {
        val product = runBlocking { repo.getProductById(FID("P1")) }.getOrThrow()
        assertEquals(listOf(FID("V1"), FID("V2")), product.variants!!.map { it.id })
        // Variants keep the backend's order, and the second one's cheapest selling price is 10.0.
        assertEquals(10.0, product.variants!![1].cheapestPrice.sellingPrice.price, 1e-9)
        assertEquals("Apples", product.category.name)
        assertEquals("Fruit", product.category.parent!!.name)
        assertEquals(2UL, product.reviewsSummary!!.total)
        assertEquals(listOf("1 kg", "3 kg"), product.productAttributesValues!!.map { it.value })
    }

    @Test
    fun aPromotionOfAnUnknownTypeCountsAsFixed() {
        // single() also checks that exactly one promotion comes back. The test asserts its FIXED
        // type and that the category filter keeps id 20 as a Long.
        val promotion = runBlocking { repo.getPromotions() }.getOrThrow().single()
        assertEquals(DiscountType.FIXED, promotion.type)
        assertEquals(listOf(20L), promotion.productQueryHolder.filters!!.categoryIds)
    }
}
