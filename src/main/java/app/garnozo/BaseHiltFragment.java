/*
 * Sets up Hilt injection for a deep-link fragment. On attach it wraps the host context in a Hilt
 * fragment context wrapper, then injects the fragment through the FragmentInjector returned by
 * get(). getContext hands out that same cached wrapper. onGetLayoutInflater builds a fresh wrapper
 * around the inflater's own context. The injected flag makes repeated attach calls skip
 * re-injection.
 */
package app.garnozo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.DeepLinkFragment;

import me.jallavo.product.ui.garnozo.GarnoZoFragment;


public abstract class BaseHiltFragment extends DeepLinkFragment {
    /**
     * Null until first needed, then created once and reused for the life of the instance.
     */
    public ContextWrapper contextWrapper21;
    public boolean injected39;

    public BaseHiltFragment(int i6) {
        super(i6);
        this.injected39 = false;
    }

    /**
     * Lazily creates the wrapper from the real base context, so calls after the first return the
     * cached one.
     */
    private void initContextWrapper17() {
        if (this.contextWrapper21 == null) {
            this.contextWrapper21 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Injection runs only once per instance.
    @Override
    public void inject() {
        if (this.injected39) {
            return;
        }
        // The flag is set before the injector runs, so if injection throws, later attaches will
        // not retry it; the injector call also requires this instance to be a GarnoZoFragment.
        this.injected39 = true;
        ((FragmentInjector) get()).inject((GarnoZoFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper21;
        // On the first attach the wrapper is still null and the check passes; on a later attach it
        // fails unless the wrapper's activity is the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper17();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this path does no same-activity check.
        super.onAttach(context);
        initContextWrapper17();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater a02 = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's context in a new wrapper, separate from contextWrapper21.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(a02, this));
    }

    @Override
    public Context getContext() {
        // Before attach or after detach, this returns null instead of wrapping a null base context.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper17();
        return this.contextWrapper21;
    }
}
