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

import ta.Preconditions;

/**
 * Hilt base for IdentityVerificationFragment. It wraps the host context and injects once per
 * instance.
 */
public abstract class IdentityVerificationFragmentBase extends DeepLinkFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public IdentityVerificationFragmentBase(int i) {
        super(i);
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built from super.q(), the unwrapped context; calling the overridden q() here would
            // recurse back into this method.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
        }
    }

    @Override
    public void inject() {
        // The flag makes injection happen once, though both attach callbacks call this.
        if (!this.injected) {
            this.injected = true;
            ((IdentityVerificationInjector) generatedComponent()).injectFragment((IdentityVerificationFragment) this);
        }
    }

    @Override
    public void R(Activity activity) {
        boolean attachedToSameActivity;
        super.R(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists yet. It fails only if an earlier wrapper
        // belongs to a different activity.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        Preconditions.g(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = super.a0(bundle);
        // Inflated views get a fragment-bound wrapper, so their context also reaches this
        // fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void S(Context context) {
        super.S(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context q() {
        // Returns null only before any host context exists. Once the wrapper is made, it is
        // returned even after detach.
        if (super.q() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
