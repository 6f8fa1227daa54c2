/*
 * Shows a simple content sheet whose title, body and OK button come from the min customer price
 * hint string resources. It is attached to the fragment's child fragment manager under an empty
 * tag.
 */
package app.garnozo

import app.sheet.SimpleContentSheet
import com.fedshi.res.R
import me.jallavo.product.ui.garnozo.GarnoZoFragment

internal class ShowMinPriceHintHandler(
    private val fragment: GarnoZoFragment
) : () -> Unit {

    override fun invoke() {
        SimpleContentSheet.newInstance(
            title = fragment.getString(R.string.shop_pdp_min_customer_price_hint_sheet_title),
            content = fragment.getString(R.string.shop_pdp_min_customer_price_hint_sheet_text),
            buttonText = fragment.getString(R.string.ok),
        ).show(fragment.childFragmentManager, "")
    }

}
