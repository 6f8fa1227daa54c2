/*
 * Base for the order action result fragment that sets up Hilt on attach. One context wrapper is
 * created on first attach and reused by getContext. Injection runs once across both onAttach
 * overloads, and the layout inflater gets its own Hilt wrapper. The subclass must be an
 * OrdersActionResultFragment, because inject casts this to that type.
 */
package orderresult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.DeepLinkFragment;

import me.jallavo.order.ui.result.OrdersActionResultFragment;


public abstract class OrdersActionResultFragmentBase extends DeepLinkFragment {
  /**
   * Created lazily on first attach, or on the first getContext call while attached, and kept for
   * the life of the instance.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Prevents a second injection when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  public OrdersActionResultFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity than the
    // one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // A no-op once injection has run, for example after the Activity overload.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context anew on every call, separately from the stored wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // When the fragment is not attached, this returns null instead of
    // wrapping a null context.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before calling the injector, so a repeat call returns early even if that call throws.
      injected = true;
      ((OrdersActionResultInjector) generatedComponent()).inject((OrdersActionResultFragment) this);
    }
  }
}
