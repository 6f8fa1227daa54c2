package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * Groups a card number into blocks of four digits while it is typed ("4242 4242 4242 4242"),
 * dropping anything that isn't a digit; the add-card check ignores the spaces.
 */
class CardNumberWatcher : TextWatcher {
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (editing) return
        val grouped = s.filter { it.isDigit() }.chunked(4).joinToString(" ")
        if (grouped == s.toString()) return
        editing = true
        s.replace(0, s.length, grouped)
        editing = false
    }
}
