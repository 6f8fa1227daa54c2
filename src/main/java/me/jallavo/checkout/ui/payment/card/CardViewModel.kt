/*
 * Holds card screen state as a CardViewState flow fed from the app store. As a store listener it
 * receives AppState in onState, takes the credit card feature state from it and copies the cards
 * and the selected card into stateFlow. Loading and deleting cards run as flows in viewModelScope,
 * with this view model passed to them.
 */
package me.jallavo.checkout.ui.payment.card

import androidx.lifecycle.viewModelScope
import app.checkout.card.CardEvent
import app.checkout.card.CardViewState
import app.checkout.card.deleteCardFlow
import app.checkout.card.loadUserCardsFlow
import usecase.AddCardUseCase
import usecase.DeleteCardUseCase
import usecase.LoadCardsUseCase
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import checkout2.CreditCardState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.ResourceProvider

class CardViewModel(
    store: Store<AppState>,
    val addCardUseCase: AddCardUseCase,
    val deleteCardUseCase: DeleteCardUseCase,
    val loadCardsUseCase: LoadCardsUseCase,
    val resources: ResourceProvider
) : StoreListener<CardEvent>(store) {

    /**
     * This is the single source of UI state. Every change replaces the value with a copy, so
     * collectors always get a whole new state.
     */
    val stateFlow = MutableStateFlow<CardViewState>(CardViewState())
    private lateinit var creditCardState: CreditCardState



    init {
        store.subscribe(this)
        val cards = creditCardState.cardItems
        val selected = creditCardState.selectedCard
        // Loading is true while there are no cards yet, whether the list is null or empty.
        val loading = cards.isNullOrEmpty()
        stateFlow.value = CardViewState(loading = loading,
            cardItems = cards,
            selectedCardItem = selected)
        viewModelScope.launch {
            loadUserCardsFlow(this@CardViewModel)
        }
    }


    override fun onState(state: AppState) {
        // The credit card feature state must be registered with the store
        creditCardState = state.featureStates.filterIsInstance<CreditCardState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        val cards = creditCardState.cardItems
        stateFlow.value = stateFlow.value.copy(loading = false, cardItems = cards)
        val selected = creditCardState.selectedCard
        // The selected card is looked up by id in the list just written, so selectedCardItem is an
        // element of the current cardItems, or null when nothing matches.
        val item = stateFlow.value.cardItems.find { it.id == selected?.id }
        stateFlow.value = stateFlow.value.copy(selectedCardItem = item)
    }



    fun removeCard(cardId: String) {
        viewModelScope.launch { deleteCardFlow(this@CardViewModel, cardId) }
    }

    fun toggleCvvVisibility() {
        // Flips terms, which the fragment uses to enable the add button and to choose the checkbox
        // image and tint.
        stateFlow.value = stateFlow.value.copy(terms = !stateFlow.value.terms)
    }
}
