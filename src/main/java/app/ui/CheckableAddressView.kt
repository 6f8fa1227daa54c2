/*
 * A checkable address row: assigning an item fills the checkable control, and user actions come
 * back through two optional callbacks keyed by the item's id. The checked state can stay on only
 * for editable items, both when binding and when the user toggles it.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.ThemeOverlayHelper
import me.jallavo.design.databinding.KdsKubeCheckableAddressBinding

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
                binding.checkable.setTitleAndSubtitle(value.title.orEmpty(), value.subText)
                // Non-editable items always show unchecked, e.g. isChecked = true with isEditable
                // = false binds as unchecked.
                binding.checkable.setChecked(value.isEditable && value.isChecked)
            }
        }

    var onActionClickCallback: ((String) -> Unit)? = null

    var onCheckedChangeCallback: ((itemId: String?, isChecked: Boolean) -> Unit)? = null

    init {
        binding.delete.setOnClickListener {
            // With no item bound, the callback receives an empty string.
            onActionClickCallback?.invoke(item?.idText.orEmpty())
        }

        binding.checkable.onCheckedChangeListener = { _, isChecked ->
            if (item?.isEditable == true) {
                onCheckedChangeCallback?.invoke(item?.idText, isChecked)
            } else {
                // Reverts a toggle on a non-editable or missing item instead of reporting it.
                binding.checkable.setChecked(false)
            }
        }
    }

    data class CheckableAddressItem(val idText: String, val title: String?, val subText: String, val isChecked: Boolean, val isEditable: Boolean)

    companion object{
        const val DEFAULT_STATE = 0
    }
}
