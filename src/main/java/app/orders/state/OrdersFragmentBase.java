/*
 * Hilt plumbing for OrdersFragment. On attach it builds a component-backed ContextWrapper once and
 * injects the fragment through the generated component. getContext and the layout inflater then
 * hand out that wrapped context, so code in the fragment resolves Hilt bindings through it.
 */
package app.orders.state;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.DeepLinkFragment;
import me.jallavo.order.ui.order.OrdersFragment;

// Hilt base of OrdersFragment: wraps the fragment context in a component context and injects the fragment once on attach.
public abstract class OrdersFragmentBase extends DeepLinkFragment {
    /**
     * Makes injection run once, even though both onAttach overloads call inject().
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    public OrdersFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the wrapper on first use; later calls keep that first wrapper.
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
            // The casts need the subclass to be an OrdersFragment and the component to implement
            // OrdersFragmentInjector; otherwise they throw.
            injected = true;
            ((OrdersFragmentInjector) generatedComponent()).injectOrdersFragment((OrdersFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    /**
     * Same steps as the Activity overload but without the same-activity check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater so that views inflated by this fragment receive the component
        // context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Whenever super.getContext() is null, returns null rather than wrapping a null
        // context.
        if (super.getContext() == null) {
            return null;
        }
        injectIfNecessary();
        return componentContext;
    }
}
