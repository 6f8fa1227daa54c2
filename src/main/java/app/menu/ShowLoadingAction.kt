/*
 * Callback that tells the fragment's navigator to show its loading indicator.
 */
package app.menu

import me.jallavo.you.ui.main.common.YouFragment

class ShowLoadingAction(private val fragment: YouFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigator.showLoading(true)
    }
}
