/*
 * Tests ProductSelectedVariantUsecase with a three-variant product and a ProductRepository built
 * as a java.lang.reflect.Proxy. The proxy answers only getSelectedVariants: it returns the
 * requested variant with all its prices and logs the price id it was passed, so tests can see
 * which price the use case asked for. select builds Params from the picked attribute value ids, an
 * optional number of shipment days and a purchase type. It then runs execute synchronously on
 * unconfined dispatchers and returns its Result.
 */
package app.commerce.usecase

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.LocaleManager
import me.jallavo.bases.Money
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.exceptions.RunException
import me.jallavo.entities.ProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import receipt.ProductRepository
import shop.model.Attribute
import shop.model.AttributeInputType
import shop.model.AttributeType
import shop.model.AttributeValue
import shop.model.Category
import shop.model.Product
import shop.model.ProductSelectedAttributeValue
import shop.model.PurchaseType
import shop.model.SelectedProductVariant
import shop.model.Variant
import shop.model.VariantPrice
import java.lang.reflect.Proxy

/** The rules that turn picked attribute values into a variant, its prices and the final price. */
@RunWith(RobolectricTestRunner::class)
class ProductSelectedVariantUsecaseTest {
    /**
     * Every test value belongs to this one attribute. value() passes the id for both of its first
     * two fields.
     */
    private val color = Attribute(1, "color", null, AttributeType.VARIANT, AttributeInputType.RADIO_LIST, false, true)

    private fun value(id: String) = AttributeValue(id, id, 0, 1, "color", true, color, false)

    /**
     * The same amount goes into both Money arguments, so a price reads the same whichever of them
     * the use case shows.
     */
    private fun price(id: Long, variant: String, type: PurchaseType, amount: Double) =
        VariantPrice(id, type, FID(variant), Money(amount), null, null, null, null, Money(amount), null, null, emptyList(), null)

    private val red = Variant(FID("v-red"), false, null, listOf(value("red")), listOf(price(11, "v-red", PurchaseType.ONE_TIME, 10.0)))
    /**
     * Blue is the only variant with true in its second field, and the tests expect it to report
     * low inventory. It is also the only variant with a SUBSCRIBE price (id 22).
     */
    private val blue = Variant(
        FID("v-blue"), true, null, listOf(value("blue")),
        listOf(price(21, "v-blue", PurchaseType.ONE_TIME, 7.0), price(22, "v-blue", PurchaseType.SUBSCRIBE, 6.0))
    )
    private val white = Variant(
        FID("v-white"), false, null, listOf(value("white")),
        listOf(price(31, "v-white", PurchaseType.ONE_TIME, 9.0).copy(discountedSellingPrice = null))
    )
    /**
     * FID("v-red") among these fields matches the variant the no-pick test expects. Red has a
     * single ONE_TIME price of 10.0.
     */
    private val product = Product(
        FID("p1"), "Mug", false, 0UL, 1UL, null, false, null, null, "", "", "", null, ProductType.SINGLE,
        emptyList(), emptyList(), null, emptyList(), null, FID("v-red"), "", null,
        Category(1UL, "Home", true, null, null), listOf(red, blue, white)
    )

    /** Answers getSelectedVariants with the variant asked for, recording the price id it was asked with. */
    private val askedPriceIds = mutableListOf<ULong?>()
    /**
     * The check fails the test if any other repository method is called. args[1] is read as the
     * variant id and args[3] as the price id.
     */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, method, args ->
        check(method.name.startsWith("getSelectedVariants"))
        askedPriceIds.add(args[3] as ULong?)
        // first() throws if the use case asks for a variant that is not in product.variants.
        val variant = product.variants!!.first { it.id == args[1] }
        Result.Success(SelectedProductVariant(variant, variant.variantPrices, null))
    } as ProductRepository

    private val usecase = ProductSelectedVariantUsecase(
        repository,
        ResourceProvider(RuntimeEnvironment.getApplication(), LocaleManager()),
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    )

    /**
     * A null values list means nothing was picked. A shipment count n yields n dates from
     * CalendarFactory; a null count leaves the days null.
     */
    private fun select(values: List<String>?, type: PurchaseType = PurchaseType.ONE_TIME, shipments: Int? = null) = runBlocking {
        val picked = values?.map { ProductSelectedAttributeValue(1UL, it) }
        val days = shipments?.let { n -> List(n) { calendar.CalendarFactory().create() } }
        usecase.execute(ProductSelectedVariantUsecase.Params(product, picked, days, type))
    }

    @Test
    fun pickedValueSelectsItsVariantAndPricesFollowPurchaseTypeOrder() {
        // For SUBSCRIBE, the chosen price is blue's subscribe price, 22. That is the only price id
        // sent to the repository.
        val item = (select(listOf("blue"), PurchaseType.SUBSCRIBE) as Result.Success).data
        assertEquals(FID("v-blue"), item.selectedVariantId)
        assertTrue(item.isInventoryLow)
        assertEquals(22L, item.selectedVariantPriceId)
        assertEquals(listOf(22UL), askedPriceIds)
        // The requested SUBSCRIBE price comes before ONE_TIME, and the titles come from the app's
        // string resources.
        assertEquals(listOf(PurchaseType.SUBSCRIBE, PurchaseType.ONE_TIME), item.priceList.map { it.type })
        assertEquals(listOf("Subscribe", "One-time purchase"), item.priceList.map { it.title })
    }

    @Test
    fun noPickTakesTheDefaultVariantAndFinalPriceCountsShipments() {
        val item = (select(null, shipments = 3) as Result.Success).data
        assertEquals(FID("v-red"), item.selectedVariantId)
        // Red's one-time price is 10.0, and there are three shipment days, so the final price is 3
        // × 10.0 = 30.0.
        assertEquals(30.0, item.finalPrice!!.price, 0.0)
    }

    @Test
    fun aPriceWithoutADiscountShowsItsSellingPrice() {
        val item = (select(listOf("white")) as Result.Success).data
        // White's price has no discountedSellingPrice, so the list shows its 9.0 selling price.
        assertEquals(9.0, item.priceList.single().price.price, 0.0)
    }

    @Test
    fun unknownValueOrMissingPriceTypeFails() {
        // No variant carries "green", so execute fails with a RunException. Red has no SUBSCRIBE
        // price, so the second call fails too.
        assertTrue((select(listOf("green")) as Result.Failure).exception is RunException)
        assertTrue(select(listOf("red"), PurchaseType.SUBSCRIBE) is Result.Failure)
        // Both failures happen before the repository is called, so no price id is logged.
        assertTrue(askedPriceIds.isEmpty())
    }
}
