/*
 * Hilt-style base for VouchersFragment: attaching wraps the host context once, verifies that a
 * reused wrapper still points at the same activity, and injects a single time through get() cast
 * to VouchersFragmentInjector. getContext returns null while detached and the lazily built wrapper
 * otherwise.
 */
package voucher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.jallavo.you.ui.voucher.VouchersFragment;

import dagger.hilt.internal.Preconditions;

public abstract class BaseVouchersFragment extends DeepLinkFragment {
  public ContextWrapper contextWrapper;
  /**
   * Flipped before the injector call, so across both onAttach overloads of one attach, and any
   * later reattach, injection happens only the first time.
   */
  public boolean injected = false;

  public BaseVouchersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void injectContextIfNeeded() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((VouchersFragmentInjector) get()).injectVouchersFragment(((VouchersFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The wrapper is reused across attaches, so it must come from the same activity as this
    // attach.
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
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // A new wrapper is built around the inflater on every call rather than cached.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached; otherwise it returns the wrapper.
    if (super.getContext() == null) {
      return null;
    }
    injectContextIfNeeded();
    return this.contextWrapper;
  }
}
