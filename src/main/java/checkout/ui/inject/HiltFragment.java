/*
 * Base fragment that hooks dependency injection into the attach lifecycle of a payment screen.
 * Either attach callback builds a Hilt context wrapper once and then injects. Injection casts the
 * generated component to PaymentInjector and this fragment to PaymentFragment, so only payment
 * fragments can extend it. getContext and the layout inflater hand out the wrapped context instead
 * of the raw one.
 */
package checkout.ui.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.DeepLinkFragment;
import me.jallavo.checkout.ui.payment.PaymentFragment;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends DeepLinkFragment {

  public ContextWrapper contextWrapper2;
  /**
   * Guards inject so the injector runs at most once per instance, even though both attach
   * callbacks call it.
   */
  public boolean injected2 = false;

  public HiltFragment(final int layoutId) {
    super(layoutId);
  }

  /**
   * Builds the wrapper lazily; later calls reuse the first one, which onAttach relies on to detect
   * reattachment to a different activity.
   */
  private void ensureContextWrapper() {
    if (contextWrapper2 == null) {
      final Context context = super.getContext();
      contextWrapper2 = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override public void inject() {
    if (!injected2) {
      injected2 = true;
      // Throws ClassCastException if the component does not implement PaymentInjector or this
      // instance is not a PaymentFragment.
      final PaymentInjector injector = (PaymentInjector) (generatedComponent());
      injector.injectPaymentFragment((PaymentFragment) this);
    }
  }

  @Override public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper from an earlier attach exists and belongs to a different activity, since
    // the cached wrapper would still point at the old one.
    Preconditions.checkState(contextWrapper2 == null
            || FragmentComponentManager.findActivity(contextWrapper2) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override public void onAttachContext(final Context context) {
    super.onAttachContext(context);
    ensureContextWrapper();
    inject();
  }

  @Override public LayoutInflater onCreateLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onCreateLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment instead of the base inflater's
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override public Context getContext() {
    // Null whenever the base context is gone, before attach or after detach.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper2;
  }
}
