/*
 * Wraps a themed search field that reports each text change through onTextChangeCallback and can
 * show a result title and a loading state on its end icon. Clicking the end icon disables it,
 * empties the field and reports an empty string.
 */
package me.jallavo.design.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import app.ui.helpers.ThemeOverlayHelper.createThemeContext
import app.ui.helpers.setFieldTextIfChanged
import app.ui.helpers.setVisible
import me.jallavo.design.databinding.KdsKubeSearchBoxBinding

@SuppressLint("RestrictedApi")
class JallavoSearchBox @JvmOverloads constructor(
    dontUseThis: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    createThemeContext(dontUseThis, attrs, defStyleAttr, 0),
    attrs,
    defStyleAttr
) {

    /**
     * Default values go straight to the backing fields, so these setters never run during
     * construction before binding, declared below them, exists.
     */
    var showResultTitle = false
        set(value) {
            field = value
            binding.resultTitle.setVisible(value)
        }
    var showLoading = false
        set(value) {
            field = value
            binding.searchLayout.endIconViewLoading = value
        }

    /**
     * Writes the value into the field through setFieldTextIfChanged; user typing does not update
     * this property and only reaches onTextChangeCallback.
     */
    var text: CharSequence = ""
        set(value) {
            field = value
            binding.search.setFieldTextIfChanged(value.toString())
        }

    private val binding = KdsKubeSearchBoxBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var onTextChangeCallback: ((String) -> Unit)? = null

    init {
        binding.search.textChangedCallback = {
            onTextChangeCallback?.invoke(it)
        }

        binding.searchLayout.setEndIconVisibility(false)
        binding.search.setImeOption(EditorInfo.IME_ACTION_DONE)

        binding.searchLayout.onEndIconClickListener = {
            it.isEnabled = false
            binding.search.text = ""
            onTextChangeCallback?.invoke("")
        }
    }
}
