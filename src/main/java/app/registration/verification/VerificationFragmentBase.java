/*
 * Hilt-style base for the verification fragment, with the same structure as the identity variant:
 * a lazily built, cached context wrapper bound to the fragment, and member injection requested on
 * attach. The component comes from get() and is cast to VerificationInjector. The injected flag
 * allows one injection per instance. A second attach must be to the same activity as the cached
 * wrapper.
 */
package app.registration.verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import me.jallavo.registration.ui.verification.VerificationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class VerificationFragmentBase extends DeepLinkFragment {
    /**
     * Created at most once per instance and kept after detach.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public VerificationFragmentBase(int i) {
        super(i);
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() for the raw host context; the overridden q() would call back into
            // here.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        // Guards against a second injection when both attach overloads run.
        if (!this.injected) {
            // The flag is set first, so an injection call that fails is not retried.
            this.injected = true;
            ((VerificationInjector) get()).injectFragment((VerificationFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean attachedToSameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A missing wrapper means a first attach; otherwise the wrapper's activity must be the one
        // now given.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped afresh, separate from the cached contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Initializes like the Activity overload, without the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Null while there is no host context. Otherwise the cached
        // wrapper is returned.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
