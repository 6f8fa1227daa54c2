/*
 * Base fragment that wraps its context in a Hilt-aware ContextWrapper, injects itself through
 * FragmentInjector on attach, and exposes a lazily built fragment component. Both onAttach
 * overloads create the wrapper first and then call inject. inject gets the component from
 * generatedComponent and runs at most once because of the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views and lookups see the fragment's
 * component.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import me.jallavo.android.EntryFragment;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean injected;
  public final Object componentLock = new Object();

  public HiltFragmentBase() {
    super();
    injected = false;
  }

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  /**
   * Builds the wrapper from the unwrapped base context on the first call and reuses it on every
   * later call.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, the activity it wraps must be the activity now being attached;
    // attaching to a different activity fails this check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * The flag is set before injecting, so a second attach skips injection.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      FragmentInjector injector= ((FragmentInjector) generatedComponent());
      injector.injectEntry((EntryFragment) this);
      return;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that inflated views resolve through this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock, together with the volatile field, yields one
    // manager per fragment.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  public volatile FragmentComponentManager componentManager;



  @Override
  public Context getContext() {
    // Returns null while detached. Otherwise the wrapper is returned.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
