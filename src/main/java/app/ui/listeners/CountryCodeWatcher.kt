/*
 * Forwards each edit of the country-code input to the phone field's callback once the field has
 * normalized the text; the before and on-change hooks do nothing.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import me.jallavo.design.widget.JallavoPhoneTextField

class CountryCodeWatcher(private val phoneField: JallavoPhoneTextField) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null Editable passes null on to normalizeCountryCode, and when no callback is set the
        // normalized value is simply dropped.
        val normalizedValue = phoneField.normalizeCountryCode(editable?.toString())
        phoneField.countryCodeChangedCallback?.invoke(normalizedValue)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
