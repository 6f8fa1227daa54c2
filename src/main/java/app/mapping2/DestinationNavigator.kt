/*
 * Turns screen requests into NavController navigation: each open method builds a direction, and
 * navigate applies an optional back-stack pop first, then navigates to the uri that the direction
 * produces, which the graph resolves as a deep link. setResult writes into the previous back stack
 * entry instead of navigating. The pop must come before the navigation, or a plain pop would
 * remove the screen just opened.
 */
package app.mapping2

import android.annotation.SuppressLint
import android.content.Context
import androidx.navigation.NavController
import app.deeplink.BackDirection
import app.deeplink.CompleteProfileDirection
import app.deeplink.ProductDirection
import app.deeplink.ProductDetailDirection
import app.deeplink.CheckoutAddressDirection

class DestinationNavigator(
    private val context: Context,
    private val navController: NavController
) {

    fun openCompleteProfile(
        editMode:Boolean,
        action:NavAction?=null){
        navigate(
            CompleteProfileDirection(editMode, false),
            action
        )
    }


    fun openShop(action: NavAction?) {
        navigate(BackDirection(1), action)
    }

    fun openCheckoutAddress(requestCode:String,selectionMode:Boolean){
        navigate(
            CheckoutAddressDirection(requestCode,selectionMode),
            null
        )
    }

    fun openOrderDetail(id:String){
        navigate(
            ProductDirection(id, 0),
            null
        )
    }

    fun openProduct(id:String){
        navigate(
            ProductDetailDirection(id),
            null
        )
    }

    /**
     * Hands a result to the screen below this one, which reads it from its saved state.
     */
    fun setResult(key: String, value: Any?) {
        navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    fun navigate(
        direction: NavDirection,
        action: NavAction?
    ) {
        applyPopUp(action)

        // Matches the uri as a deep link in the graph and navigates to its destination
        navController.navigate(direction.toUri(context))
    }

    /**
     * Returns false when there is no action, the popBackStack result for SingleTop, and true for
     * the other two even when nothing was popped; navigate ignores the result.
     */
    @SuppressLint("RestrictedApi")
    fun applyPopUp(action: NavAction?): Boolean {
        if (action == null) return false
        when (action) {
            is NavAction.PopTo ->
                navController.popBackStack(
                    action.id,
                    action.inclusive
                )
            is NavAction.PopBackStack ->
                navController.popBackStack()
            is NavAction.SingleTop ->
                return navController.popBackStack(action.id, false)
        }
        return true
    }
}
