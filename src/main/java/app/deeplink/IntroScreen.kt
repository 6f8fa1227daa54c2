package app.deeplink

import android.content.Context
import android.net.Uri
import app.mapping2.NavDirection
import com.fedshi.res.R

class IntroScreen : NavDirection {
    override fun toUri(context: Context): Uri {
        // Despite the class name, this opens the mobile registration screen.
        return Uri.parse(context.getString(R.string.nav_registration_mobile_screen))
    }

    class Placeholder

}
