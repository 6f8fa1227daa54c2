/*
 * Hilt base for the manage-cards screen. It wraps the host context in a fragment-scoped
 * ContextWrapper, returns that wrapper from getContext and builds the layout inflater from it. On
 * attach the wrapper is created first, and then the fragment is injected, at most once per
 * instance.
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

import me.jallavo.checkout.ui.payment.card.ManageCardsFragment;

public abstract class ManageCardsFragmentBase extends DeepLinkFragment {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public ManageCardsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      Context _context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(_context, this);
    }
  }

  @Override
  public void inject() {
    // Setting the flag first keeps later attaches from injecting again. The cast requires the
    // concrete class to be ManageCardsFragment.
    if (!injected) {
      injected = true;
      ((ManageCardsFragmentInjector) generatedComponent()).injectManageCardsFragment((ManageCardsFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
    // different one fails this check and throws, because the wrapper is never rebuilt.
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
    // Views inflated through this inflater get a context that wraps both the parent inflater's
    // context and this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while there is no host context; otherwise the wrapper is returned, built
    // lazily on first use.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
