/*
 * Passes the bundle's "id" string to the splash fragment's openUrl; the request key is ignored,
 * and a missing id does nothing.
 */
package app.hilt2

import android.os.Bundle
import me.jallavo.splash.ui.SplashFragment

class FragmentResultHandler(private val fragment: SplashFragment): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val id = bundle.getString("id")
        id?.let {
            fragment.openUrl(id)
        }
    }
}
