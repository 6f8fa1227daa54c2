/*
 * Parses the splash-screen route string resource into a Uri, taking no arguments.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.mapping2.NavDirection
import com.fedshi.res.R

class SplashDeeplink : NavDirection {
    override fun toUri(context: Context): Uri {
        return Uri.parse(context.getString(R.string.nav_splash_screen))
    }
}
