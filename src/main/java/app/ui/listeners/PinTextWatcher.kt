/*
 * Forwards every change to the PIN field's handleTextChanged from onTextChanged, before
 * afterTextChanged runs; the other two hooks are empty.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import me.jallavo.design.widget.JallavoPinTextField

class PinTextWatcher(private val pinField: JallavoPinTextField) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        pinField.handleTextChanged(text)
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}
