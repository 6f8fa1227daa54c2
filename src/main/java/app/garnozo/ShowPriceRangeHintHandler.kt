/*
 * Same as the min price hint, but it reads the customer price range hint title and text. The OK
 * label is shared, and the sheet is shown through the child fragment manager with an empty tag.
 */
package app.garnozo

import app.sheet.SimpleContentSheet
import com.fedshi.res.R
import me.jallavo.product.ui.garnozo.GarnoZoFragment

internal class ShowPriceRangeHintHandler(
    private val fragment: GarnoZoFragment
) : () -> Unit {

    override fun invoke() {
        SimpleContentSheet.newInstance(
            title = fragment.getString(R.string.shop_pdp_customer_price_range_hint_sheet_title),
            content = fragment.getString(R.string.shop_pdp_customer_price_range_hint_sheet_text),
            buttonText = fragment.getString(R.string.ok),
        ).show(fragment.childFragmentManager, "")
    }

}
