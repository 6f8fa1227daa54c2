/*
 * Routes a click on the sync-health screen to the fragment, with the action picked by an id fixed
 * at construction, so one class can serve several buttons.
 */
package onboarding.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fedshi.res.R;

import me.jallavo.onboarding.ui.synchealth.SyncHealthFragment;

public final class SyncHealthClickListener implements android.view.View.OnClickListener {
  public final SyncHealthFragment fragment;

  public final int id;

  public SyncHealthClickListener(SyncHealthFragment fragment, int id) {
    this.fragment = fragment;

    this.id = id;
  }

  // Id 0 moves on to the user data step; any other id starts the health sync.
  @Override
  public final void onClick(android.view.View view) {
    switch (id) {
      case 0: {
        NavController controller = NavHostFragment.findNavController(fragment);
        // Navigates with an empty Bundle and no navigation options.
        controller.navigate(R.id.action_syncHealth_to_userData, new Bundle(), null);
        break;
      }
      
      default: {
        fragment.startHealthSync();
      }
    }
  }
}
