/*
 * Holds the delete-account screen's state as a flow that starts from a default DeleteAccountState,
 * keeps the deletion use case and resource provider, and listens to the app store for
 * DeleteAccountEffect values.
 */
package me.jallavo.you.ui.deleteaccount

import app.deleteaccount.DeleteAccountEffect
import app.deleteaccount.DeleteAccountState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import app.user.usecase.DeleteAccountUsecase
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.ResourceProvider

class DeleteAccountViewModel(
    store: Store<AppState>,
    val deleteAccountUsecase: DeleteAccountUsecase,
    val stringLoader : ResourceProvider
) : StoreListener<DeleteAccountEffect>(store) {

    val state = MutableStateFlow(DeleteAccountState())
}
