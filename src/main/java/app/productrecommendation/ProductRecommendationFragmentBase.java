/*
 * Base fragment that wires the product recommendation screen into Hilt. On attach it creates a
 * context wrapper around the host context, then injects the concrete ProductRecommendationFragment
 * through the component cast to ProductRecommendationInjector. The injected3 flag limits injection
 * to a single time. getContext and onGetLayoutInflater both hand out wrapped contexts, so views
 * and lookups see this fragment.
 */
package app.productrecommendation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.DeepLinkFragment;

import me.jallavo.onboarding.ui.productrecommendation.ProductRecommendationFragment;

public abstract class ProductRecommendationFragmentBase extends DeepLinkFragment {
  /**
   * Stays null until attach or getContext first needs it, and then holds the same wrapper until
   * the instance is discarded.
   */
  public ContextWrapper componentContext;

  /**
   * Set on the first inject so that repeated attach calls do not inject a second time.
   */
  public boolean injected3 = false;

  public ProductRecommendationFragmentBase(int layoutId_) {
    super(layoutId_);
  }

  private void initComponentContext() {
    // Only a missing wrapper is built; an existing one is never replaced, even if the host context
    // has changed.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public void inject() {
    if (!injected3) {
      // Raised before injecting, so an inject that throws is not retried by a later attach.
      injected3 = true;
      ((ProductRecommendationInjector) generatedComponent()).inject((ProductRecommendationFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException if a wrapper exists from an earlier attach whose activity is
    // not this one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject, so that injection runs with the fragment already
    // attached.
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the parent's inflater itself, so layouts inflated here get a context bound to this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // No context before attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // The wrapper is built lazily and then kept.
    initComponentContext();
    return componentContext;
  }
}
