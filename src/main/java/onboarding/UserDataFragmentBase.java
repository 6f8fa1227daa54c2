/*
 * Hilt base for UserDataFragment. Either onAttach overload makes sure the context wrapper exists
 * and then injects through UserDataEntryPoint at most once. getContext hands out the cached
 * wrapper, and layout inflation gets its own wrapped context. The Activity overload first rejects
 * a cached wrapper tied to another activity.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import me.jallavo.onboarding.ui.userdata.UserDataFragment;

import dagger.hilt.internal.Preconditions;

public abstract class UserDataFragmentBase extends DeepLinkFragment {
    public UserDataFragmentBase(int from) {
        super(from);
    }

    /**
     * Created by createContextWrapper only while it is null, so the first attached context is the
     * one that gets wrapped.
     */
    public ContextWrapper contextWrapper7;

    /**
     * Set before injecting, so a second attach or a direct inject call does nothing.
     */
    public boolean injected9 = false;

    private void createContextWrapper() {
        if (contextWrapper7 == null) {
            Context originalContext = super.getContext();
            contextWrapper7 = FragmentComponentManager.createContextWrapper(originalContext, this);
        }
    }

    @Override
    public void inject() {
        if (!injected9) {
            injected9 = true;
            ((UserDataEntryPoint) generatedComponent()).injectUserDataFragment((UserDataFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper7 = this.contextWrapper7;
        // Throws IllegalStateException when the cached wrapper's activity differs from the new
        // one.
        Preconditions.checkState(contextWrapper7 == null || FragmentComponentManager.findActivity(contextWrapper7) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Wraps the inflater on every call, apart from contextWrapper7.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Gives null while unattached.
        if (super.getContext() == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper7;
    }
}
