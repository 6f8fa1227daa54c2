/*
 * Each invoke fetches the fragment from its supplier and returns its viewModelStore, deferring the
 * lookup until the view model is first needed.
 */
package me.jallavo.dalvetix.ui.shipping

import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val ownerProvider: kotlin.Function0<androidx.fragment.app.Fragment>,
) : kotlin.Function0<androidx.lifecycle.ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProvider.invoke().viewModelStore
    }
}
