/*
 * Returns the email-registration route from its string resource as a Uri; nothing is substituted,
 * and the nested Placeholder class holds no state.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.mapping2.NavDirection
import com.fedshi.res.R

class EmailRegistrationDeeplink : NavDirection {
    override fun toUri(context: Context): Uri {
        return context.getString(R.string.nav_registration_email_screen).toUri()
    }

    class Placeholder

}
