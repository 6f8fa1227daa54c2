/*
 * Base fragment that wires a change-mobile screen into Hilt. Either onAttach overload first builds
 * a context wrapper around the host context. It then injects the concrete ChangeMobileFragment
 * once, through the component cast to ChangeMobileInjector. The same wrapper backs getContext and
 * the layout inflater, so everything made from this fragment sees the fragment-bound context.
 */
package app.changemobile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.DeepLinkFragment;

import me.jallavo.registration.ui.changemobile.ChangeMobileFragment;

public abstract class ChangeMobileFragmentBase extends DeepLinkFragment {
  /**
   * Null until the first attach or getContext call, then kept for the fragment's lifetime.
   */
  public ContextWrapper componentContext;

  /**
   * Guards inject so that a second attach does not inject the fragment again.
   */
  public boolean injected4 = false;

  public ChangeMobileFragmentBase(int layoutId_) {
    super(layoutId_);
  }

  private void initComponentContext() {
    // Only the first call builds the wrapper, so later calls keep the wrapper tied to the first
    // host context.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public void inject() {
    if (!injected4) {
      // The flag is set before the inject call, so an inject that throws is not tried again on a
      // later attach.
      injected4 = true;
      ((ChangeMobileInjector) generatedComponent()).inject((ChangeMobileFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException when a wrapper already exists but its activity differs from the
    // one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a wrapper of itself, so inflated views get a context carrying
    // this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // No context before attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    // Otherwise the wrapper is returned.
    initComponentContext();
    return componentContext;
  }
}
