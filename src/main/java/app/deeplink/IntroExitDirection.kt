/*
 * Builds its Uri by parsing the registration mobile-screen route string as it is, with no
 * placeholders filled in.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.mapping2.NavDirection
import com.fedshi.res.R

class IntroExitDirection : NavDirection {
    override fun toUri(context: Context): Uri {
        return Uri.parse(context.getString(R.string.nav_registration_mobile_screen))
    }

    class Placeholder

}
