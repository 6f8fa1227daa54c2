/*
 * Runs on the io dispatcher in three steps. It creates the card through the repository, reloads
 * every card into the store with SetCreditCardList, and then dispatches AddCreditCard with the new
 * card's id.
 */
package usecase

import app.repository.CreditCardRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.AddCreditCard
import checkout2.SetCreditCardList
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import shop.model.CreditCardItem

/**
 * Saves a new card at the gateway, reloads the user's cards and selects the new one.
 */
class AddCardUseCase(
    private val repository: CreditCardRepoImpl,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : ParamUseCase<AddCardUseCase.Params>(dispatchers.io) {

    class Params(val card: CreditCardItem)

    override suspend fun doWork(params: Params) {
        val card = with(params.card) {
            // A null cvv2 is sent as an empty string, and the last two arguments are always empty
            // strings.
            repository.createCard(label, cardNumber, expireYear, expireMonth, cvv2 ?: "", "", "").getOrThrow()
        }
        store.concurrentDispatch(SetCreditCardList(repository.getAllCards().getOrThrow()))
        store.concurrentDispatch(AddCreditCard(card.id))
    }
}
