/*
 * On the io dispatcher, asks the repository to delete the card by its id, then dispatches
 * DeleteCreditCard with the same id. The store changes only after getOrThrow has unwrapped the
 * delete's Result.
 */
package usecase

import app.repository.CreditCardRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.DeleteCreditCard
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow

/** Deletes a saved card and drops it from the store's list (and selection). */
class DeleteCardUseCase(
    private val repository: CreditCardRepoImpl,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : ParamUseCase<DeleteCardUseCase.Params>(dispatchers.io) {

    class Params(val cardId: String)

    override suspend fun doWork(params: Params) {
        repository.deleteCard(params.cardId).getOrThrow()
        store.concurrentDispatch(DeleteCreditCard(params.cardId))
    }
}
