/*
 * Fills the complete-profile route template with edit-mode and registration flags, each written as
 * "true" or "false", and parses the result into a Uri.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.mapping2.NavDirection
import com.fedshi.res.R

/**
 * isRegistration is private, so callers can read editMode from the object but can only pass the
 * registration flag in at construction.
 */
class CompleteProfileDirection(val editMode: Boolean, private val isRegistration: Boolean): NavDirection {
    override fun toUri(context: Context): Uri {
        // the registration flag is filled in from the constructor argument
        return context.getString(R.string.nav_registration_complete_profile_screen)
                .replace("{isEditMode}", editMode.toString()).replace("{isRegistration}", isRegistration.toString()).toUri()
    }
}
