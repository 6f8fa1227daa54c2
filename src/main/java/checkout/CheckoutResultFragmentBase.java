/*
 * Hilt base for CheckoutResultFragment. Attaching runs the superclass onAttach, then builds the
 * context wrapper once, then injects once through CheckoutResultEntryPoint. The wrapper also backs
 * getContext while the fragment has a context, and the Activity form of onAttach refuses a cached
 * wrapper from another activity.
 */
package checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.jallavo.checkout.ui.payment.result.CheckoutResultFragment;

import dagger.hilt.internal.Preconditions;

public abstract class CheckoutResultFragmentBase extends DeepLinkFragment {
    public CheckoutResultFragmentBase(int from) {
        super(from);
    }

    /**
     * Null until the first attach, or the first getContext call made while a context exists, and
     * reused after that.
     */
    public ContextWrapper contextWrapper6;

    /**
     * Guards inject; it is set before the entry point call and never reset here.
     */
    public boolean injected8 = false;

    private void createContextWrapper() {
        if (contextWrapper6 == null) {
            Context originalContext = super.getContext();
            contextWrapper6 = FragmentComponentManager.createContextWrapper(originalContext, this);
        }
    }

    @Override
    public void inject() {
        if (!injected8) {
            injected8 = true;
            ((CheckoutResultEntryPoint) generatedComponent()).injectCheckoutResultFragment((CheckoutResultFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper6 = this.contextWrapper6;
        // Passes on a first attach and on reattach to the same activity, and throws
        // IllegalStateException otherwise.
        Preconditions.checkState(contextWrapper6 == null || FragmentComponentManager.findActivity(contextWrapper6) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper built for this call, not the cached one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null before attach and after detach.
        if (super.getContext() == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper6;
    }
}
