/*
 * Applies an action to one feature state, picked by the constructor's kind: 0 handles addresses, 1
 * handles credit cards and any other value handles the profile. Each branch finds its own slice
 * inside the given AppState and falls back to a default slice when the state is null. It returns a
 * new slice built with copy or a constructor, leaving the input untouched. An action that a branch
 * does not handle returns that branch's slice as it was.
 */
package checkout2

import app.auth.state.InitiateUploadImageAction
import app.auth.state.ProfileState
import app.auth.state.UpdateUserDataAction
import app.state.AppState
import app.state.Reducer
import app.store.Action
import app.store.State

class StateReducer(val kind : Int) : Reducer {
    /**
     * The state must be an AppState or null, or the cast fails. The result is only the feature
     * slice, not the whole AppState.
     */
    override fun reduce(action: Action, state: State?): State {
        return when(kind) {
            0-> {
                //Address
                var s = state as AppState?
                val o = s?.let { appState ->
                    appState.states.filterIsInstance<AddressState>().firstOrNull()
                        ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
                }
                // A null state starts from an empty AddressState. An AppState that has no
                // AddressState throws the AssertionError above instead of falling back to a
                // default.
                var addressState = if (o == null) AddressState().copy() else o

                when (action) {
                    is SetAddressList -> addressState.copy(addressItems = action.addressItems)
                    is SetAvailableAndUnavailableAddressList -> {
                        var selectedAddress = addressState.selectedAddress
                        // An existing selection is kept. Only when nothing is selected does the
                        // first available address become selected: with no selection and available
                        // [A, B] this picks A, and an empty available list leaves the selection
                        // null.
                        if(addressState.selectedAddress==null && action.availableAddressItems.isNotEmpty()) selectedAddress =  action.availableAddressItems[0]//selected first address by default
                        addressState.copy(addressItems = action.addressItems, availableAddressItems = action.availableAddressItems, unavailableAddressItems = action.unavailableAddressItems,selectedAddress=selectedAddress)
                    }
                    is EmptyAction-> addressState.copy(selectedAddress = null)
                    is AddAddress -> {
                        if("shopProd".contains("market")){
                            val address = addressState.availableAddressItems.find { it.id == action.address.id }
                            var ar= addressState.selectedAddress
                            if (address != null) {
                                ar=address
                            }
                            addressState.copy(selectedAddress=ar)
                        }else{
                            // Appends the new address to a copy of the list and selects it. Ids
                            // are not checked, so the same address can be listed twice.
                            val addressItems = addressState.addressItems.toMutableList()
                            addressItems.add(action.address)
                            val selectedAddress = action.address
                            addressState.copy(addressItems=addressItems,selectedAddress=selectedAddress)
                         }
                    }
                    is SelectAddress -> {
                        val selectedAddress = action.address
                        addressState.copy(selectedAddress = selectedAddress)
                    }
                    is DeleteAddress->{
                        // Removes the id from all three lists, each list losing only the first
                        // entry found with that id. The selection is cleared only when it has this
                        // id, and an unknown id leaves everything as it was.
                        val addressId=action.addressId
                        val addressItems = addressState.addressItems.toMutableList()
                        val target = addressItems.find { it.id == addressId }
                        target?.let { addressItems.remove(it) }

                        val availableAddressItems = addressState.availableAddressItems.toMutableList()
                        val targetTwo = availableAddressItems.find { it.id == addressId }
                        targetTwo?.let { availableAddressItems.remove(it) }

                        val unavailableAddressItems = addressState.unavailableAddressItems.toMutableList()
                        val targetThree = unavailableAddressItems.find { it.id == addressId }
                        targetThree?.let { unavailableAddressItems.remove(it) }

                        val selectedAddressId= addressState.selectedAddress?.id

                        val selectedAddress=if(addressId== selectedAddressId) null else addressState.selectedAddress

                        addressState.copy(addressItems=addressItems, availableAddressItems=availableAddressItems, unavailableAddressItems=unavailableAddressItems,selectedAddress=selectedAddress)
                    }
                    else -> addressState
                }
            }
            1-> {
                //credit card
                var s = state as AppState?
                val o = s?.let { appState ->
                    appState.states.filterIsInstance<CreditCardState>().firstOrNull()
                        ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
                }

                // Uses the same lookup rule as the address branch: a null state gives a default
                // CreditCardState, and a missing slice throws.
                var creditCardState = if (o == null) CreditCardState().copy() else o

                when (action) {
                    is SetCreditCardList -> creditCardState.copy(cardItems = action.cardItems)
                    is DeleteCreditCard-> removeBookmark(action,creditCardState)
                    is SelectCreditCard-> creditCardState.copy(selectedCard=action.card)
                    is AddCreditCard->selectLike(action,creditCardState)
                    else -> creditCardState
                }
            }
            else->{//Profile
                var s = state as AppState?
                val o = s?.let { appState ->
                    appState.states.filterIsInstance<ProfileState>().firstOrNull()
                        ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
                }

                var profileState= if (o == null) ProfileState().copy() else o


                when (action) {
                    is InitiateUploadImageAction->{
                        // Starting an upload leaves the profile slice unchanged.
                        profileState
                    }
                    is UpdateUserDataAction->profileState.copy(userData=action.userData,avatarId=profileState.avatarId)
                    else-> profileState
                }
            }
        }
    }



    /**
     * Selects the card in cardItems whose id equals cardId, without adding anything to the list.
     * When no card matches, the selection becomes null.
     */
    fun selectLike(b:AddCreditCard, f: CreditCardState): State {
        val selectedCard=f.cardItems.find { it.id==b.cardId }
        return f.copy(selectedCard=selectedCard)
    }

    /**
     * Drops the first card with the given id from a copy of the list and clears the selection only
     * if it was that card, then builds a new CreditCardState from both.
     */
    fun removeBookmark(c: DeleteCreditCard, f: CreditCardState): State {
        val cards=f.cardItems.toMutableList()
        val card=cards.find { it.id==c.cardId }
        card?.let { cards.remove(it) }
        val selectedCard=if(c.cardId==f.selectedCard?.id) null else f.selectedCard
        return CreditCardState(cardItems = cards, selectedCard = selectedCard)
    }
}
