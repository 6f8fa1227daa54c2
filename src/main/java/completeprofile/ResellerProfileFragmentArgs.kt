package completeprofile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the reseller profile screen. The selector and the profile route hand
 * the edit flag on under "isEditMode"; a missing key gives false.
 */
data class ResellerProfileFragmentArgs(
    val isRegistration: Boolean = false,
    val isEditable: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResellerProfileFragmentArgs = ResellerProfileFragmentArgs(
            bundle.getBoolean("isRegistration", false),
            bundle.getBoolean("isEditMode", false),
        )
    }
}
