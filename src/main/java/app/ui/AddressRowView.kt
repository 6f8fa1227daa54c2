/*
 * A row that shows a title and an address. Each property setter stores the value and writes it
 * straight into the bound views, so the row shows whatever was assigned last.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.ThemeOverlayHelper
import com.fedshi.res.R
import me.jallavo.design.databinding.KdsKubeAddressRowBinding

@SuppressLint("RestrictedApi")
class AddressRowView constructor(dontUseThis: Context) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0,
) {
    private val binding = KdsKubeAddressRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The default is read from resources, but initial values are stored without running the
     * setter, so the container padding changes only when this is assigned.
     */
    var paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.padding8dp)
        set(value) {
            field = value

            // Only the start and end padding change; top and bottom are read back from the
            // container so they are kept.
            binding.container.setPaddingRelative(
                value,
                binding.container.paddingTop,
                value,
                binding.container.paddingBottom,
            )
        }

    var title: CharSequence? = context.getString(R.string.deliver_to)
        set(value) {
            field = value

            binding.title.text = value
        }

    var address: CharSequence? = ""
        set(value) {
            field = value

            binding.address.text = value
        }
}
