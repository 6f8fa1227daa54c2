/*
 * Injection entry point that supplies SyncHealthFragment's dependencies.
 */
package onboarding.ui;

import me.jallavo.onboarding.ui.synchealth.SyncHealthFragment;

public interface SyncHealthComponent {
  void injectSyncHealthFragment(SyncHealthFragment syncHealthFragment);
}
