/*
 * Hilt-style injection base for AddVoucherBottomSheet on a BottomSheetDialogFragment, acting as
 * its own GeneratedComponentManager. It builds one FragmentComponentManager lazily, injects
 * through its component cast to VoucherSheetInjector on the first attach, serves a
 * component-backed context from getContext and the inflater, and routes the default ViewModel
 * factory through DefaultViewModelFactories.
 */
package voucher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseVoucherBottomSheet extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  /**
   * volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Both onAttach overloads call inject within one attach; this flag, never reset, limits
   * injection to the first call.
   */
  public boolean injected = false;

  public final void injectContextIfNeeded() {
    if (this.contextWrapper == null) {
      // super.getContext() bypasses the override, which calls back into this method.
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((VoucherSheetInjector) generatedComponent()).injectVoucherSheet(((AddVoucherBottomSheet) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects reuse of a wrapper from an earlier attach to a different activity, throwing
    // IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked null test skips the monitor once the manager exists,
    // and the second test inside the lock stops two threads from both creating one.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached; otherwise it always returns the wrapper.
    if (super.getContext() == null) {
      return null;
    }
    injectContextIfNeeded();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from the superclass is passed to DefaultViewModelFactories.getFragmentFactory rather than returned directly.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
