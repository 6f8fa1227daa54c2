/*
 * Hilt base for CompleteProfileFragment that builds one component-aware context wrapper and
 * injects the fragment once. Each onAttach overload calls the superclass, then
 * createContextWrapper, then inject, so dependencies are in place after attach. The Activity
 * overload also checks that any cached wrapper was built for that same activity.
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

import me.jallavo.registration.ui.completeprofile.CompleteProfileFragment;

import dagger.hilt.internal.Preconditions;

public abstract class CompleteProfileFragmentBase extends DeepLinkFragment {
    public CompleteProfileFragmentBase(int from) {
        super(from);
    }

    /**
     * Built lazily from the superclass context and never cleared here, so later attaches reuse it.
     */
    public ContextWrapper contextWrapper8;

    /**
     * Set before the entry point call, so repeated onAttach calls never inject twice.
     */
    public boolean injected10 = false;

    private void createContextWrapper() {
        if (contextWrapper8 == null) {
            Context originalContext = super.getContext();
            contextWrapper8 = FragmentComponentManager.createContextWrapper(originalContext, this);
        }
    }

    @Override
    public void inject() {
        if (!injected10) {
            injected10 = true;
            ((CompleteProfileEntryPoint) generatedComponent()).injectCompleteProfileFragment((CompleteProfileFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper8 = this.contextWrapper8;
        // Throws IllegalStateException when a wrapper exists for a different activity. A first
        // attach passes because the field is still null.
        Preconditions.checkState(contextWrapper8 == null || FragmentComponentManager.findActivity(contextWrapper8) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // A fresh wrapper is built around the inflater on every call, separate from the cached
        // contextWrapper8.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null when unattached. Otherwise the cached wrapper is
        // returned.
        if (super.getContext() == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper8;
    }
}
