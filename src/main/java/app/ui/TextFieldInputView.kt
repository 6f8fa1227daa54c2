/*
 * Labelled text input inflated from a binding. The title and text setters push values into the
 * label and the edit field, and every change to the field is reported as a plain string through
 * onTextChangeCallback. init gives the field a white, round-cornered Material shape background and
 * attaches the watcher.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.helpers.withTheme
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.jallavo.design.databinding.KdsKubeTextFiledInputLayoutBinding

@SuppressLint("RestrictedApi")
internal class TextFieldInputView(dontUseThis: Context) :
    LinearLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {

    private var binding = KdsKubeTextFiledInputLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var title: CharSequence? = ""
        set(value) {
            field = value
            // Null is shown as an empty label. The property keeps the original CharSequence, while
            // the view gets only its string form, so any spans are dropped.
            binding.title.setText(value?.toString() ?: "")
        }

    var text: CharSequence? = ""
        set(value) {
            field = value
            // setText on the edit field fires the text watcher, so assigning text also invokes
            // onTextChangeCallback when one is set.
            binding.text.setText(value?.toString() ?: "")
        }

    var onTextChangeCallback: ((String) -> Unit)? = null

    init {
        // The shape is built once from the small-component appearance with the round overlay. It
        // is then tinted white and replaces the edit field's default background.
        val roundedRectPathAppearance = ShapeAppearanceModel.builder(
            context,
            R.style.ShapeAppearance_Jallavo_SmallComponent,
            R.style.ShapeAppearanceOverlay_Kube_Round
        ).build()
        val shapeDrawable = MaterialShapeDrawable(roundedRectPathAppearance)
        shapeDrawable.setTint(ContextCompat.getColor(context, R.color.white))

        binding.text.background = shapeDrawable

        binding.text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only the settled text is reported, since the other two watcher hooks are empty. A
            // null Editable is sent as an empty string.
            override fun afterTextChanged(s: Editable?) {
                onTextChangeCallback?.invoke(s?.toString() ?: "")
            }
        })
    }
}
