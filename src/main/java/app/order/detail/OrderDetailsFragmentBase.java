package app.order.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.DeepLinkFragment;

import me.jallavo.order.ui.detail.OrderDetailsFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Base class for OrderDetailsFragment.
 * <p>
 * Wraps the fragment's context in a component context and injects the fragment once it is attached.
 */
public abstract class OrderDetailsFragmentBase extends DeepLinkFragment {

    public boolean injected = false;
    /**
     * This stays null until first built. It is never reset here.
     */
    public ContextWrapper componentContext;

    public OrderDetailsFragmentBase(int contentLayoutId) {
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
            // Setting the flag before calling the injector keeps injection to one run. This holds
            // even if both onAttach overloads run for a single attach.
            injected = true;
            OrderDetailsInjector injector = ((OrderDetailsInjector) generatedComponent());
            // This cast throws ClassCastException unless the instance is an OrderDetailsFragment.
            OrderDetailsFragment fragment = ((OrderDetailsFragment) this);
            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // An existing wrapper must map through FragmentComponentManager.findActivity to this activity. Attaching again under
        // another activity fails the state check.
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
        // Every call wraps the inflater in a new wrapper. Views inflated with it see that wrapper
        // as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        injectIfNecessary();
        return componentContext;
    }
}
