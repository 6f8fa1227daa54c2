/*
 * Writes the reseller note into the store with UpdateResellerNote and makes no repository call.
 * CheckoutUsecase later passes CheckoutState's resellerNote to checkout as transactionId.
 */
package app.checkout2

import app.state.AppState
import app.store.Store
import checkout2.UpdateResellerNote
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase

class SaveResellerNoteUsecase(
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
):ParamUseCase<SaveResellerNoteUsecase.Params>(dispatchers.io) {

    override suspend fun invoke(params: Params) {
        store.concurrentDispatch(
            UpdateResellerNote(
                resellerNote = params.resellerNote
            )
        )

    }

    class Params(
        val resellerNote:String
    )

}
