/*
 * Hilt-style base for the identity verification fragment: it wraps the host context so that the
 * fragment and the views it inflates resolve through the fragment's component, and it requests
 * member injection when attached. The wrapper is built lazily, cached in contextWrapper and shared
 * by getContext and both attach callbacks. The injected flag limits injection to one call per
 * instance. An attach to a different activity is rejected, because the cached wrapper stays tied
 * to the first one.
 */
package app.registration.verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import me.jallavo.registration.ui.verification.IdentityVerificationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class IdentityVerificationFragmentBase extends DeepLinkFragment {
    /**
     * Null until it is first needed while a host context exists; after that it is never rebuilt,
     * even across detach.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public IdentityVerificationFragmentBase(int i) {
        super(i);
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built from super.getContext(), the unwrapped context; calling the overridden q() here would
            // recurse back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads reach here, so the flag keeps injection to a single call.
        if (!this.injected) {
            // The flag is set before the component call, so if that call throws, injection is not
            // tried again.
            this.injected = true;
            ((IdentityVerificationInjector) generatedComponent()).injectFragment((IdentityVerificationFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean attachedToSameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach has no wrapper yet and passes; a later attach passes only if the
        // wrapper's activity is this one.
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
        // Wraps the inflater's own context rather than returning the cached contextWrapper, so
        // views inflated here get a context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Does the same setup as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null whenever there is no host context, before attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
