/*
 * Shows or hides the main activity's bottom navigation on each destination change. A fixed set of
 * destination ids counts as top level. For those, a DispatchRunnable for the activity is posted
 * with a 300 ms delay; for any other destination the navigation view is hidden at once.
 */
package app.hilt;

import android.os.Bundle;
import android.os.Handler;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.coroutines.DispatchRunnable;

import com.fedshi.res.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.jallavo.android.MainActivity;

import app.ui.helpers.ViewExtensions;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle args) {
       MainActivity activity=this.activity;

            int ZERO = MainActivity.ZERO;

        // The bottom navigation stays visible only on top-level destinations.
        boolean visible;
        // Because sameFlavor is true here, basketFragment falls through to the id list below, is
        // not in it, and so hides the navigation.
        boolean sameFlavor = Intrinsics.areEqual("shopco", "shopco");
            if(!sameFlavor && destination.getId() == R.id.basketFragment){
                visible=true;
            } else visible= destination.getId() == R.id.homeFragment
                    || destination.getId() == R.id.youFragment
                    || destination.getId()== R.id.resellerYouFragment
                    || destination.getId() == R.id.youSelectorFragment
                    || destination.getId() == R.id.ordersSelectorFragment
                    || destination.getId()  == R.id.resellerOrdersFragment;
           if(visible){
               // A Handler built with no arguments binds to the current thread's looper, so this
               // callback must run on a looper thread such as the main thread.
               new Handler().postDelayed(new DispatchRunnable(activity), 300L);
           }
           else {
               BottomNavigationView navigation = activity.binding.navigation;
               ViewExtensions.setVisible(navigation,false);
           }
        }






}
