package app.mapping2

import android.annotation.SuppressLint
import android.content.Context
import androidx.navigation.NavController
import directions.BackDirection
import directions.PopUpDirection
import directions.ProductDirection
import directions.ResellerDirection
import directions.WebDirection

class DestinationNavigator(
    private val context: Context,
    private val navController: NavController
) {

    fun navigateWithDefaults(
        removeQuotes:Boolean,
        action:NavAction?=null){
        navigate(
            PopUpDirection(removeQuotes, false),
            null
        )
    }


    fun navigateBack(action: NavAction?) {
        navigate(BackDirection(1), action)
    }

    fun navigateToPage(page:String,removeQuotes:Boolean){
        navigate(
            WebDirection(page,removeQuotes),
            null
        )
    }

    fun navigateToItem(id:String){
        navigate(
            ProductDirection(id, 0),
            null
        )
    }

    fun navigateToRoute(id:String){
        navigate(
            ResellerDirection(id),
            null
        )
    }

    fun navigate(
        direction: NavDirection,
        action: NavAction?
    ) {
        // The back stack is trimmed first, so the new destination is pushed onto the trimmed
        // stack.
        applyPopUp(action)

        // Matches the uri as a deep link in the graph and navigates to its destination
        navController.navigate(direction.toUri(context))
    }

    @SuppressLint("RestrictedApi")
    fun applyPopUp(action: NavAction?): Boolean {
        // A null action leaves the back stack unchanged and reports false.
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
        // PopTo and PopBackStack report true even when nothing was popped.
        return true
    }
}
