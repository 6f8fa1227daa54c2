/*
 * Inflates the inventory-quantity layout into this themed LinearLayout and writes title into its
 * inventoryText view. The empty initial title does not run the setter, so the layout's own text
 * stays until title is first assigned.
 */
package app.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import me.jallavo.product.databinding.KdsKubeInventoryQuantityBinding

@SuppressLint("RestrictedApi")
class InventoryQuantityView(dontUseThis: Context) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    private var binding: KdsKubeInventoryQuantityBinding =
        KdsKubeInventoryQuantityBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

    var title:CharSequence? = ""
        set(it){
            field = it
            binding.inventoryText.text = it

        }
}
