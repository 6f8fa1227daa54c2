/*
 * Hilt plumbing for ResellerOrdersFragment. Attaching creates a component-backed ContextWrapper
 * once and injects the fragment through the generated component. getContext and the inflater
 * expose that wrapper in place of the raw host context.
 */
package app.orders.state;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.base.DeepLinkFragment;
import me.jallavo.order.ui.order.ResellerOrdersFragment;

// Hilt base of ResellerOrdersFragment: wraps the fragment context in a component context and injects the fragment once on attach.
public abstract class ResellerOrdersFragmentBase extends DeepLinkFragment {
    /**
     * Guard flag: whichever onAttach overload runs second finds it already set and skips
     * injection.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    public ResellerOrdersFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only while componentContext is null, so the first wrapper is reused
     * afterwards.
     */
    private void injectIfNecessary() {
        if(componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the call; the casts require a ResellerOrdersFragment subclass
            // and a component that implements ResellerOrdersInjector.
            injected = true;
            ((ResellerOrdersInjector) generatedComponent()).injectResellerOrdersFragment((ResellerOrdersFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects reattaching to a different activity when a wrapper from an earlier attach still
        // exists.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Runs the same wrapper-then-inject steps as the Activity overload, without the activity
        // check.
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped around the inflater's own context, which keeps
        // Hilt lookups working from the layout.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null when the base context is absent.
        if (super.getContext() == null) {
            return null;
        }
        // Returns the component wrapper rather than the plain host context.
        injectIfNecessary();
        return componentContext;
    }
}
