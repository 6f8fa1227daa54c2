package app.order.detail;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;



import app.base.DeepLinkFragment;

import me.jallavo.order.ui.detail.ResellerOrderDetailsFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Base class for ResellerOrderDetailsFragment.
 * <p>
 * Wraps the fragment's context in a component context and injects the fragment once it is attached.
 */
public abstract class ResellerOrderDetailsFragmentBase extends DeepLinkFragment {

    public boolean injected = false;
    /**
     * This is null until the first call that builds it. It is not cleared here, so the same
     * wrapper outlives detach.
     */
    public ContextWrapper componentContext;

    public ResellerOrderDetailsFragmentBase(int contentLayoutId) {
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
            // The flag flips before the injector runs. A second onAttach, or a failed injection,
            // therefore does not inject again.
            injected = true;
            ResellerOrderDetailsInjector injector = ((ResellerOrderDetailsInjector) generatedComponent());
            // This cast throws ClassCastException unless the instance is a
            // ResellerOrderDetailsFragment.
            ResellerOrderDetailsFragment fragment = ((ResellerOrderDetailsFragment) this);
            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // An existing wrapper from a previous attach must give this activity through FragmentComponentManager.findActivity. If it
        // does not, the check fails.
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
        // A new wrapper is made on each call, independent of componentContext. Views inflated
        // through it receive it as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // This yields null while no context exists. Otherwise, the wrapper comes back.
        if (super.getContext() == null) {
            return null;
        }
        injectIfNecessary();
        return componentContext;
    }
}
