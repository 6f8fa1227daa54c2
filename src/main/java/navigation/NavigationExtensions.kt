package navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/** Follows the action only when the current destination (or its graph) declares it. */
fun NavController.safeNavigate(@IdRes actionId: Int, args: Bundle?) {
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId, args)
    }
}
