/*
 * Function object that passes each new password text to the field's optional callback.
 */
package app.ui.listeners

import me.jallavo.design.widget.JallavoPasswordField

class PasswordTextChangedListener(private val passwordField: JallavoPasswordField) : (String) -> Unit {
    override fun invoke(text: String) {
        passwordField.textChangedCallback?.invoke(text)
    }
}
