/*
 * Sends a BackDirection built from the given number, with the given pop action, to the navigator.
 */
package app.reseller.address;

import app.deeplink.BackDirection;
import app.mapping2.DestinationNavigator;
import app.mapping2.NavAction;

public final class Navigation {
    public static void navigateBack(int i, DestinationNavigator destinationNavigator, NavAction.PopBackStack navAction) {
        destinationNavigator.navigate(new BackDirection(i), navAction);
    }
}
