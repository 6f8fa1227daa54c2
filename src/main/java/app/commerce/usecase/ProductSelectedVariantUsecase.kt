/*
 * Works out which product variant and price a shopper has picked, then loads that variant from the
 * repository and builds its price rows and total. doWork first turns the selected attribute values
 * into a variant id, or falls back to the product's default variant. findVariantPrice then takes
 * the price of the requested purchase type from the product's own variant list. The repository is
 * queried for that variant, price and shipments with quantity 1. The loaded variant's prices are
 * paired with the titles cached in priceTitles to give one row per purchase type, and the total
 * comes from the server or is computed locally.
 */
package app.commerce.usecase

import calendar.Calendar2
import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.RunException
import me.jallavo.bases.exceptions.ServerIllegalDataException
import me.jallavo.bases.getSuccessValue
import shop.model.Product
import shop.model.ProductSelectedAttributeValue
import shop.model.PurchaseType
import receipt.ProductRepository

class ProductSelectedVariantUsecase(
    private val repository: ProductRepository,
    stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<ProductSelectedVariantUsecase.Params, SelectedVariantItem>(dispatchers.io) {
    /**
     * Title and subtitle per purchase type, filled once in init and only read afterwards; a type
     * with no entry gets empty strings in its row.
     */
    private val priceTitles = HashMap<PurchaseType, Pair<String, String>>()

    init {
        priceTitles[PurchaseType.ONE_TIME] =
            Pair(stringLoader.getString3(R.string.product_one_time_purchase_title), "")
        // Only the subscribe type carries a subtitle; the one-time entry uses an empty second
        // value.
        priceTitles[PurchaseType.SUBSCRIBE] = Pair(
            stringLoader.getString3(R.string.product_subscribe_purchase_title),
            stringLoader.getString3(R.string.product_subscribe_purchase_subtitle_title)
        )
    }

    override suspend fun doWork(params: Params): SelectedVariantItem {
        //Get variant id
        val variants: FID = if (params.selectedValues.isNullOrEmpty()) {
            // A null or empty selection skips matching entirely and uses the product's default
            // variant.
            params.product.defaultVariantId
        } else {
            val selectedValuesId = params.selectedValues.map { it.selectedValueId }
            // Picks the first variant whose attribute value ids include every selected id; extra
            // attributes on the variant are allowed. With selected ids [5, 7], a variant with [5,
            // 7, 9] matches but one with [5] does not. A null variant list or no match throws a
            // RunException that is not reportable.
            params.product.variants?.firstOrNull {
                it.attributeValues.map { value ->
                    value.id
                }.containsAll(selectedValuesId)
            }?.id
                ?: throw RunException(
                    "There isn't any variant for this selected values",
                    devMsg = "There isn't any variant in product id ${params.product.id} for these selected values ${params.selectedValues}",
                    code = "ILLEGAL_STATE_EXCEPTION",
                    reportable = false
                )
        }

        //Get selected price id
        val selectedSellingPrice =
            findVariantPrice(
                params,
                variantId = variants
            )

        // The price id comes from the product passed in, not from this response. A missing success
        // value throws a RunException marked reportable.
        val selectedVariant = repository.getSelectedVariants(
            productId = params.product.id,
            variantId = variants,
            shipmentDays = params.shipments,
            variantPriceId = selectedSellingPrice.id.toULong(),
            quantity = 1,
        ).getSuccessValue()
            ?: throw RunException(
                "Variant not found",
                devMsg = "Variant id = $variants" +
                        " and Shipment = ${params.shipments}" +
                        " and selectedPriceId = ${selectedSellingPrice.id}" +
                        " and quantity = 1" +
                        " doesn't find in product id ${params.product.id}",
                code = "ILLEGAL_STATE_EXCEPTION",
                reportable = true
            )

        val priceList = ArrayList<PriceListItem>()
        // Walks the purchase types in enum order and adds at most one row per type, using the
        // first price of that type. Types with no price, or a null price list, are skipped, so the
        // list can be empty.
        PurchaseType.values().forEach { purchaseType ->
            selectedVariant.variantPrice?.firstOrNull { it.type == purchaseType }?.let { variantPrice ->
                val titles = priceTitles[purchaseType]
                priceList.add(
                    PriceListItem(
                        id = variantPrice.id,
                        title = titles?.first.orEmpty(),
                        // Build flavor check
                        price = if ("shopappProd".contains("shopapp")) {
                            // Falls back to the regular selling price when no discounted price is
                            // given.
                            variantPrice.discountedSellingPrice ?: variantPrice.sellingPrice
                        } else {
                            variantPrice.sellingPrice
                        },
                        rrpPrice = variantPrice.rrpPrice,
                        minPrice = variantPrice.minPrice,
                        maxPrice = variantPrice.maxPrice,
                        variantId = selectedVariant.variant.id,
                        subtitle = titles?.second.orEmpty(),
                        type = purchaseType,
                        promotion = variantPrice.promotion
                    )
                )
            }
        }

        //Calculate final price
        val finalPrice = if (selectedVariant.finalPrice != null) {
            // A final price sent by the server takes precedence over the local calculation.
            selectedVariant.finalPrice.sellingPrice
        } else {
            // Multiplies the chosen price by the number of shipment dates. With a price of 10 and
            // 3 shipments the total is 30. Null shipments count as 1, but an empty list gives 0.
            val count = params.shipments?.size ?: 1
            val countToCheckout = 1
            // Fixed at 1 to match the quantity sent to the repository.
            selectedSellingPrice.sellingPrice * count * countToCheckout
        }

        //Process result
        return SelectedVariantItem(
            selectedVariantId = selectedVariant.variant.id,
            isInventoryLow = selectedVariant.variant.isInventoryLow,
            selectedVariantPriceId = selectedSellingPrice.id,
            selectedVariantPricePromotion = selectedSellingPrice.promotion,
            priceList = priceList,
            finalPrice = finalPrice,
        )
    }

    /**Find the selected price*/
    private fun findVariantPrice(params: Params, variantId: FID) =
        params.product.variants?.firstOrNull {
            // Searches the product passed in, not the repository response.
            it.id == variantId
        }?.variantPrices?.firstOrNull {
            // Takes the first price of the selected type. A null variant list, a missing variant,
            // null prices or no price of that type all end in a ServerIllegalDataException.
            it.type == params.selectedPriceType
        } ?: throw ServerIllegalDataException(
            devMsg = "The price type ${params.selectedPriceType} doesn't exist in variants of product id ${params.product.id}",
            userMsg = "Variant price not found"
        )

    /**
     * A null or empty selectedValues means the default variant is used; null shipments count as
     * one shipment in the local total.
     */
    class Params(
        val product: Product,
        val selectedValues: List<ProductSelectedAttributeValue>?,
        val shipments: List<Calendar2>?,
        val selectedPriceType: PurchaseType,
    )
}
