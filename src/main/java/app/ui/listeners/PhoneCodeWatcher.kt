/*
 * Strips a leading zero from typed phone text and calls the phone field's callback when the result
 * equals the field's current phone number.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import me.jallavo.design.widget.JallavoPhoneTextField
import app.ui.helpers.setTextIfChanged

class PhoneCodeWatcher(private val phoneField: JallavoPhoneTextField) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val prevPhone = phoneField.phoneNumber
        var newText = editable.toString()

        if (newText.startsWith("0")) {
            // removePrefix drops only one zero, so "007" becomes "07", which is then written back
            // into the input.
            newText = newText.removePrefix("0")
            phoneField.binding.phoneNumber.setTextIfChanged(newText)
        }

        // With phoneNumber "712", typing "0712" trims to "712" and fires the callback; "7123"
        // would not.
        if (prevPhone == newText) {
            phoneField.phoneCodeChangedCallback?.invoke(newText)
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
