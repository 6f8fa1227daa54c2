/*
 * Fragment base for the home screen, layered on DeepLinkFragment with its own wrapper and
 * injection flag. Each onAttach overload calls super, builds homeContextWrapper and then runs
 * inject. The overridden inject casts the component from get to HomeComponent and injects this
 * fragment as a HomeFragment. getContext returns the home wrapper, and the layout inflater is
 * rewrapped for this fragment.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import me.jallavo.home.ui.home.HomeFragment;

import app.base.DeepLinkFragment;

public abstract class HomeFragmentBase extends DeepLinkFragment {

    /**
     * Kept apart from any wrapper in the superclass; it is built once and reused.
     */
    public ContextWrapper homeContextWrapper;

    /** Flag that determines if the Fragment has been injected or not. */
    public boolean homeInjected = false;

    public HomeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Injects this fragment once as a {@link HomeFragment}. */
    @Override
    public void inject() {
        // One-time guard; the flag is set before injecting.
        if (!homeInjected) {
            homeInjected = true;
            ((HomeComponent) get()).injectHomeFragment((HomeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read after super.onAttach, so the check uses whatever wrapper exists at that point.
        ContextWrapper homeContextWrapper = this.homeContextWrapper;
        Preconditions.checkState(
                homeContextWrapper == null || FragmentComponentManager.findActivity(homeContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper first, then injection, so injected code sees the wrapped context.
        initHomeContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initHomeContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater that super returns, so inflated views get a context bound to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no wrapper yet; once a wrapper
        // exists it is returned even while detached.
        if (super.getContext() == null && homeContextWrapper == null) {
            return null;
        }
        initHomeContextWrapper();
        return homeContextWrapper;
    }

    private void initHomeContextWrapper() {
        if (homeContextWrapper == null) {
            // On this path the base context may be null, because getContext reaches here whenever
            // a wrapper already exists.
            Context superContext = super.getContext();
            homeContextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }
}
