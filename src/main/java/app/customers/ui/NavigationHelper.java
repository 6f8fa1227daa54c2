package app.customers.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class NavigationHelper {
    /**
     * Destinations always receive a fresh, non-null arguments Bundle, and navOptions pass through
     * unchanged.
     */
    public static void navigate(NavController controller, int resourceId, NavOptions navOptions) {
        // Create a non-null empty Bundle to be passed
        Bundle args = new Bundle();

        // Navigate using the provided controller and resourceId
        controller.navigate(resourceId, args, navOptions);
    }
}
