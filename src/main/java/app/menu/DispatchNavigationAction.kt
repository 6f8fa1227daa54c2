/*
 * No-argument callback that navigates the fragment's internal deep link to BackDirection(2), with
 * null as the second argument.
 */
package app.menu

import app.deeplink.BackDirection
import me.jallavo.you.ui.main.common.YouFragment

class DispatchNavigationAction(private val fragment: YouFragment)  : () -> Unit{
    override fun invoke() {
        fragment.internalDeepLink.navigate(BackDirection(2), null)
    }
}
