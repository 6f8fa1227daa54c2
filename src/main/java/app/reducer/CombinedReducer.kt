/*
 * Merges a set of reducers into one function. It runs every reducer on the same action and gathers
 * their results into the feature state of a new AppState.
 */
package app.reducer

import app.state.AppState
import app.state.InitAction
import app.state.Reducer
import app.store.Action
import app.store.State

public class CombinedReducer(val reducers: Set<Reducer>) : (Action, AppState?) -> AppState {
    override fun invoke(action: Action, state: AppState?): AppState {
        // An init action makes every reducer start from no previous state
        val localState = reducers.fold(
            initial = LinkedHashSet<State>(),
            operation = { set, item -> set.apply { add(item.reduce(action, if (action is InitAction) null else state)) } })
        // Results go into a LinkedHashSet, so equal states from different reducers collapse into
        // one entry, and the rest keep the set's iteration order. An empty reducer set gives an
        // empty feature state.
        return AppState(featureState = localState)
    }
}
