/*
 * Back-stack operation that DestinationNavigator applies before it navigates.
 */
package app.mapping2

sealed class NavAction {

    data class PopTo(val id: Int, val inclusive: Boolean) :
        NavAction()
    data class SingleTop(val id: Int) :
        NavAction()
    object PopBackStack : NavAction()
}
