/*
 * Base view model that takes AppState updates from the store, ignores them by default, and
 * unsubscribes when cleared.
 */
package app.store.base

import app.base.BaseViewModel
import app.state.AppState
import app.store.Store
import app.store.Subscriber

abstract class StoreListener<E>(val store:Store<AppState>):BaseViewModel<E>(),Subscriber<AppState>{

    override fun onCleared() {
        store.unsubscribe(this)
    }

    override fun onState(state:AppState) {


    }
}
