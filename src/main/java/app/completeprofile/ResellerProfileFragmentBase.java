/*
 * Gives ResellerProfileFragment its dependency injection and a Hilt context. Attaching creates the
 * cached context wrapper if absent and then runs inject, whose flag makes the
 * ResellerProfileEntryPoint call happen at most once. getContext returns that wrapper whenever the
 * superclass has a context, and inflation uses a separately wrapped inflater.
 */
package app.completeprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import me.jallavo.registration.ui.completeprofile.ResellerProfileFragment;

import dagger.hilt.internal.Preconditions;

public abstract class ResellerProfileFragmentBase extends DeepLinkFragment {
    public ResellerProfileFragmentBase(int from) {
        super(from);
    }

    /**
     * Set lazily by createContextWrapper from the superclass context, and it stays set once built.
     */
    public ContextWrapper contextWrapper9;

    /**
     * Flipped before the entry point call, so both onAttach paths can call inject freely.
     */
    public boolean injected11 = false;

    private void createContextWrapper() {
        if (contextWrapper9 == null) {
            Context originalContext = super.getContext();
            contextWrapper9 = FragmentComponentManager.createContextWrapper(originalContext, this);
        }
    }

    @Override
    public void inject() {
        if (!injected11) {
            injected11 = true;
            ((ResellerProfileEntryPoint) generatedComponent()).injectResellerProfileFragment((ResellerProfileFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper9 = this.contextWrapper9;
        // Reattaching to another activity while a wrapper is cached throws IllegalStateException.
        Preconditions.checkState(contextWrapper9 == null || FragmentComponentManager.findActivity(contextWrapper9) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Each call wraps the inflater anew rather than reusing contextWrapper9.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null before attach and after detach.
        if (super.getContext() == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper9;
    }
}
