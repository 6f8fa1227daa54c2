/*
 * Callback that forwards an attribute id and the chosen value's valueId to the view model,
 * dropping the rest of the value.
 */
package app.garnozo

import app.attributes.AttributeItem
import me.jallavo.product.ui.garnozo.GarnoZoFragment

internal class SelectItemHandler(
    private val fragment: GarnoZoFragment,
) : (Int, AttributeItem.Value) -> Unit {

    override fun invoke(id: Int, value: AttributeItem.Value) {
        fragment.viewModel.onAttributeValueChanged(id, value.valueId)
    }
}
