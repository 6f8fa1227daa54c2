package orderresult

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the order action result screen, as the cancel and change-day screens send them:
 * "title", "description" and "imageResId".
 */
data class ActionsViewModel(val title: String, val message: String?, val iconRes: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActionsViewModel =
            ActionsViewModel(bundle.getString("title").orEmpty(), bundle.getString("description"), bundle.getInt("imageResId"))
    }
}
