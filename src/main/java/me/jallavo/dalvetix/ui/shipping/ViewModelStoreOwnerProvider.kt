/*
 * Wraps a fragment as a no-argument function returning that same fragment, the owner supplier
 * ViewModelStoreProvider expects.
 */
package me.jallavo.dalvetix.ui.shipping

import androidx.fragment.app.Fragment

internal class ViewModelStoreOwnerProvider(
    private val fragment: Fragment,
) : kotlin.Function0<androidx.fragment.app.Fragment> {
    override fun invoke(): androidx.fragment.app.Fragment {
        return fragment
    }
}
