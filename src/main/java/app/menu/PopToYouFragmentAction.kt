/*
 * Callback that asks the fragment's navigator to pop back to the entry named YouFragment, passing
 * false.
 */
package app.menu

import me.jallavo.you.ui.main.common.YouFragment

class PopToYouFragmentAction(private val fragment: YouFragment)  : () -> Unit{
    override fun invoke() {
        fragment.navigator.popTo("YouFragment", false)
    }
}
