package voucher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

/**
 * Unlike the fragment bases, this bottom sheet creates and holds its own component manager.
 */
public abstract class BaseVoucherBottomSheet extends BottomSheetDialogFragment
    implements bc.b_2 {
  public ContextWrapper contextWrapper;
  /**
   * Volatile, so that a thread seeing a non-null value in f() also sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final void injectContextIfNeeded() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
  }

  /**
   * Both onAttach overloads call this, and the flag makes the injection run only once. The cast
   * means only AddVoucherBottomSheet may extend this class.
   */
  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((VoucherSheetInjector) f()).injectVoucherSheet(((AddVoucherBottomSheet) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The check passes on the first attach, or when the stored wrapper resolves to this same
    // activity.
    Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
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
        new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object f() {
    // Double-checked locking creates the manager once even when several threads call f() at the
    // same time; the outer check avoids taking the lock after that.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return this.componentManager.f();
  }

  @Override
  public Context getContext() {
    // Returns null only while detached and never wrapped; otherwise it always returns the wrapper.
    if (super.getContext() == null && this.contextWrapper == null) {
      return null;
    }
    injectContextIfNeeded();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from the superclass is passed to zb.a_2.a rather than returned directly.
    return zb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
