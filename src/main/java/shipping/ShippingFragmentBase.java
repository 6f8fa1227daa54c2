package shipping;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.DeepLinkFragment;

import me.jallavo.checkout.ui.shipping.ShippingFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Base class for ShippingFragment.
 * <p>
 * Wraps the fragment's context in a component context and injects the fragment once it is attached.
 */
public abstract class ShippingFragmentBase extends DeepLinkFragment {

    /**
     * This is null until it is first created. Nothing here clears it, so every later getContext()
     * call returns this same wrapper.
     */
    public ContextWrapper componentContext;
    public boolean injected = false;

    public ShippingFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Creates the component context on first use.
    private void injectIfNecessary() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so injection happens at most once, even
            // when both onAttach overloads fire for one attach.
            injected = true;
            ShippingFragmentInjector injector = ((ShippingFragmentInjector) get());
            ShippingFragment fragment = ((ShippingFragment) this);
            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // If a wrapper is left from an earlier attach, its activity must be the new activity.
        // Otherwise the check fails with the message shown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on every call, separate from componentContext. Inflated views get
        // it as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // This returns null while no host context exists. Otherwise, the wrapper is
        // returned.
        if (super.getContext() == null) {
            return null;
        }
        injectIfNecessary();
        return componentContext;
    }
}
