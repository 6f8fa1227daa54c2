/*
 * The fragment passes this collector into its lifecycle-bound collection of view model events,
 * along with that collection's coroutine scope.
 */
package me.jallavo.dalvetix.ui.shipping

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import shipping.ShippingState

class ShippingStateCollector(private val scope: CoroutineScope) :
    FlowCollector<ShippingState> {

    override suspend fun emit(value: ShippingState) {
        // No state is acted upon yet.
        if (value is ShippingState.Loaded) {
        }
    }

}
