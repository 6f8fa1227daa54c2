/*
 * On the io dispatcher, fetches all saved cards, unwraps the Result with getOrThrow and dispatches
 * the list with SetCreditCardList. AddCardUseCase runs the same reload after it creates a card.
 */
package usecase

import app.repository.CreditCardRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.SetCreditCardList
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow

/** Loads the user's saved cards into the store's CreditCardState. */
class LoadCardsUseCase(
    private val repository: CreditCardRepoImpl,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : ParamUseCase<LoadCardsUseCase.Params>(dispatchers.io) {

    /**
     * Params carries nothing; it only fills ParamUseCase's type argument.
     */
    class Params

    override suspend fun doWork(params: Params) {
        store.concurrentDispatch(SetCreditCardList(repository.getAllCards().getOrThrow()))
    }
}
