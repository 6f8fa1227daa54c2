package navutils

import app.deeplink.BackDirection
import app.mapping2.DestinationNavigator
import app.mapping2.NavAction

/**
 * Opens the top-level screen of [code] (0 basket, 1 product home, 2 orders), applying [action] to
 * the back stack first.
 */
fun navigateWithCode(code: Int, navigator: DestinationNavigator, action: NavAction?) {
    navigator.navigate(BackDirection(code), action)
}
