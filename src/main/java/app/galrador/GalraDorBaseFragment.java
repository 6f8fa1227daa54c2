/*
 * Provides Hilt injection for a fragment. On attach it creates a component context wrapper once,
 * then runs inject(). inject() uses a flag so that it runs only once, and it hands this fragment,
 * cast to GalraDorFragment, to the GalraDorComponent returned by get(). getContext() and the
 * layout inflater return the wrapped context, so inflated views resolve through the fragment's
 * component. A subclass that is not a GalraDorFragment fails at the cast.
 */
package app.galrador;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.DeepLinkFragment;
import me.jallavo.dalvetix.ui.payment.GalraDorFragment;


/** Base fragment used for dependency injection. */
public abstract class GalraDorBaseFragment extends DeepLinkFragment {

    public GalraDorBaseFragment(int layoutId) {
        super(layoutId);
    }

    public ContextWrapper contextWrapper;

    /**
     * Stops a second injection when both onAttach overloads run or the fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper is already cached, it must belong to this same activity; otherwise the
        // check fails with the message below, because the stored wrapper would point to the old
        // activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context gives inflated views the fragment's component context
        // instead of the plain activity context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null when the superclass context is null.
        if (super.getContext() == null) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // super.getContext() is used here because the overridden getContext() calls
            // ensureContext() and would recurse.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a failed injection is not retried on the next
            // attach.
            injected = true;
            ((GalraDorComponent) get()).injectPaymentFragment((GalraDorFragment) this);
        }
    }
}
