/*
 * Adds dependency-injection setup to a DeepLinkFragment: on attach it creates a context wrapper
 * for the fragment once, then injects the fragment through the component returned by
 * generatedComponent. getContext and the layout inflater both hand out wrappers made by
 * FragmentComponentManager instead of the host context. inject casts itself to SyncHealthFragment,
 * so it only works when that is the concrete subclass.
 */
package onboarding.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import me.jallavo.onboarding.ui.synchealth.SyncHealthFragment;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends DeepLinkFragment {
  public ContextWrapper contextWrapper5;
  /**
   * Guards inject so it runs at most once, even though both onAttach overloads call it.
   */
  public boolean injected7 = false;

  public HiltFragmentBase(int layoutResId) {
    super(layoutResId);
  }

  private void injectIfNeeded() {
    // Created from the first non-null context and reused for the rest of the fragment's life.
    if (contextWrapper5 == null) {
            Context context = super.getContext();
      contextWrapper5 =
        FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public void inject() {
    if (!injected7) {
            injected7 = true;
      ((SyncHealthComponent) generatedComponent()).injectSyncHealthFragment((SyncHealthFragment) this
   );
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
        ContextWrapper contextWrapper5 = this.contextWrapper5;
    // Fails when the fragment is attached to a different activity than the one its wrapper was
    // made for; a null wrapper passes on the first attach.
    Preconditions.checkState(
       contextWrapper5 == null || 
      FragmentComponentManager.findActivity(contextWrapper5) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
    injectIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null while the fragment is not attached; otherwise the wrapper.
    if (super.getContext() == null) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper5;
  }
}
