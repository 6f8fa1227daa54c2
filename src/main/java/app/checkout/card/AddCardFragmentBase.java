/*
 * Hilt base for the add-card screen. It builds one fragment-scoped ContextWrapper around the host
 * context, returns it from getContext and builds the layout inflater from it. On first attach it
 * injects the fragment. Either attach overload builds the wrapper before injecting, so injected
 * code already sees the wrapped context.
 */
package app.checkout.card;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import me.jallavo.checkout.ui.payment.card.AddCardFragment;

public abstract class AddCardFragmentBase extends DeepLinkFragment {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public AddCardFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    // The wrapper is built once and then kept. super.getContext is used because the overridden
    // getContext calls back into this method and would recurse.
    if (contextWrapper == null) {
      Context _context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(_context, this);
    }
  }

  @Override
  public void inject() {
    // The flag is set before the call, so a second attach, or a call through the other overload,
    // skips injection. The cast fails unless this instance is an AddCardFragment.
    if (!injected) {
      injected = true;
      ((AddCardFragmentInjector) generatedComponent()).injectAddCardFragment((AddCardFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Null while no base context is set; otherwise the wrapper is
    // returned.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
