/*
 * Callback that turns the navigator's loading indicator on by calling showLoading(true).
 */
package app.menu

import me.jallavo.you.ui.main.common.YouFragment

class ToggleLoadingAction(private val fragment: YouFragment)  : () -> Unit{
    override fun invoke() {
        fragment.navigator.showLoading(true)
    }
}
