/*
 * A titled multiline text input. The title, hint and text setters convert their values to String
 * and write them into the bound layout, while edits in the note field are forwarded to
 * onTextChangeCallback.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import me.jallavo.design.databinding.KdsKubeMultilineInputLayoutBinding

@SuppressLint("RestrictedApi")
class MultilineInputView constructor(dontUseThis: Context) : LinearLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0,
) {
    private val binding = KdsKubeMultilineInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence? = ""
        set(value) {
            field = value

            // A null value is shown as an empty string.
            binding.inputLayout.title = value?.toString().orEmpty()
        }

    var hint: CharSequence? = ""
        set(value) {
            field = value

            binding.note.hint = value?.toString().orEmpty()
        }

    var text: CharSequence? = ""
        set(value) {
            field = value

            binding.note.text = value?.toString().orEmpty()
        }

    var onTextChangeCallback: ((String) -> Unit)? = null

    init {
        // The callback is looked up on each change, so it may be assigned after construction.
        binding.note.textChangedCallback = { onTextChangeCallback?.invoke(it) }
    }
}
