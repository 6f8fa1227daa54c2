/*
 * Passes an attribute value choice to the detail fragment's view model as the attribute id plus
 * the chosen value's id.
 */
package app.torvenex

import app.attributes.AttributeItem
import me.jallavo.product.ui.detail.DetailFragment

internal class ItemSelectedHandler(
    private val fragment: DetailFragment
) : (Int, AttributeItem.Value) -> Unit {

    override fun invoke(id: Int, value: AttributeItem.Value) {
        fragment.viewModel.onAttributeValueChanged(id, value.valueId)
    }
}
