package app.discount

import android.content.Context
import app.product.ProductCardHelper
import me.jallavo.entities.DiscountCode

/** The discount's description: its template with each "*" filled by the next parameter. */
@Suppress("UNUSED_PARAMETER")
fun DiscountCode.formattedDiscount(context: Context?, textColor: Int, parameterColor: Int, textAppearance: Int): CharSequence =
    ProductCardHelper.fillTemplate(description)
