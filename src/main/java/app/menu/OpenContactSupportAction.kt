/*
 * Callback that shows a new ContactSupportSheet in the fragment's child fragment manager, using an
 * empty tag.
 */
package app.menu

import me.jallavo.you.ui.main.common.YouFragment

class OpenContactSupportAction(private val fragment: YouFragment)  : () -> Unit{
    override fun invoke() {
        ContactSupportSheet().show(
            fragment.childFragmentManager,
            ""
        )
    }
}
