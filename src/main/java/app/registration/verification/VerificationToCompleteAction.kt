/*
 * Describes navigation from verification to the completion screen. The action id names the
 * destination, and the arguments getter packs both flags, each false by default, into a new Bundle
 * under the keys isRegistration and isEditMode.
 */
package app.registration.verification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fedshi.res.R

data class VerificationToCompleteAction(val isRegistration: Boolean = false, val isEditMode: Boolean = false) : NavDirections {
    override val actionId: Int
        get() = R.id.action_verification_to_complete

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isRegistration", this.isRegistration)
            result.putBoolean("isEditMode", this.isEditMode)
            return result
        }

    /**
     * The text uses the action's name rather than the class name.
     */
    override fun toString(): String =
        "ActionVerificationToComplete(isRegistration=$isRegistration, isEditMode=$isEditMode)"

}
