/*
 * Click handler that flips the password field's showPassword flag, ignoring the clicked view.
 */
package app.ui.listeners

import android.view.View
import me.jallavo.design.widget.JallavoPasswordField

class PasswordVisibilityToggle(private val passwordField: JallavoPasswordField) : (View) -> Unit {
    override fun invoke(view: View) {
        passwordField.showPassword = !passwordField.showPassword
    }
}
