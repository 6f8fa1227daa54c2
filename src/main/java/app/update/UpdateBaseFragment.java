/*
 * Provides Hilt injection for a fragment. On attach it creates a component context wrapper once,
 * then runs inject(). inject() uses a flag so that it runs only once, and it hands this fragment,
 * cast to UpdateFragment, to the UpdateComponent returned by generatedComponent(). getContext()
 * and the layout inflater both return the wrapped context, so inflated views resolve through the
 * fragment's component. A subclass that is not an UpdateFragment fails at the cast.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.DeepLinkFragment;
import me.jallavo.you.ui.update.UpdateFragment;

import dagger.hilt.internal.Preconditions;

/** Base fragment used for dependency injection. */
public abstract class UpdateBaseFragment extends DeepLinkFragment {

    public UpdateBaseFragment(int layoutId) {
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
        // check fails with the message below instead of reusing a wrapper bound to the old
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
        // Wrapping the inflater's context gives inflated views the fragment's component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null if the superclass has no context. Otherwise the cached
        // wrapper is returned.
        if (super.getContext() == null) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // super.getContext() avoids recursion, because the overridden getContext() calls
            // ensureContext().
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the call, so a failed injection is not attempted again.
            injected = true;
            ((UpdateComponent) generatedComponent()).injectUpdateFragment((UpdateFragment) this);
        }
    }
}
