package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.ThemeOverlayHelper
import me.jallavo.design.databinding.KdsKubeCheckableAddressBinding

/**
 * DEFAULT_STATE is passed as the FrameLayout default style attribute, where 0 means none.
 */
@SuppressLint("RestrictedApi")
class CheckableAddressView constructor(dontUseThis: Context) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    DEFAULT_STATE,
) {
    private val binding = KdsKubeCheckableAddressBinding.inflate(LayoutInflater.from(context), this, true)

    var item: CheckableAddressItem? = null
        set(value) {
            field = value
            if (value != null) {
                binding.checkable.setTitleAndSubtitle(value.title, value.subtitle)
                // An item that isn't checkable always shows as unchecked, whatever its isChecked
                // says.
                binding.checkable.setChecked(value.isCheckable && value.isChecked)
            }
        }

    var onActionClickCallback: ((String) -> Unit)? = null

    var onCheckedChangeCallback: ((itemId: String?, isChecked: Boolean) -> Unit)? = null

    init {
        binding.delete.setOnClickListener {
            // With no item bound, the callback receives an empty string rather than null.
            onActionClickCallback?.invoke(item?.id.orEmpty())
        }

        // Checking a non-checkable item is undone at once, and the callback is not told.
        binding.checkable.setOnCheckedChangeListener { _, isChecked ->
            if (item?.isCheckable == true) {
                onCheckedChangeCallback?.invoke(item?.id, isChecked)
            } else {
                binding.checkable.setChecked(false)
            }
        }
    }

    data class CheckableAddressItem(val id: String, val title: String?, val subtitle: String, val isChecked: Boolean, val isCheckable: Boolean)

    companion object{
        const val DEFAULT_STATE = 0
    }
}
