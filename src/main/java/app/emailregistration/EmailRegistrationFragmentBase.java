/*
 * Gives the email registration fragment a Hilt context wrapper and a one-time injection step.
 * Either onAttach overload builds the wrapper and then calls inject, and the injected flag stops
 * any repeat injection. getContext and the layout inflater hand out the wrapper in place of the
 * raw context, so dependency lookups and inflated views use it consistently.
 */
package app.emailregistration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.jallavo.registration.ui.email.EmailRegistrationFragment;

import dagger.hilt.internal.Preconditions;

public abstract class EmailRegistrationFragmentBase extends DeepLinkFragment {
    public boolean injected = false;

    public EmailRegistrationFragmentBase(int viewResId) {
        super(viewResId);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // Set before the injector call, so a later attach through either overload skips injection.
        injected = true;
        ((EmailRegistrationInjector) get()).inject((EmailRegistrationFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from a previous attach must wrap this same activity; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, so views inflated for this fragment resolve through a
        // wrapper bound to it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Returns null while there is no base context; otherwise callers
     * always get the wrapper.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Builds the wrapper at most once, over whatever super.getContext() returns at that moment.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Nothing in this class clears it, so once built it stays for the life of the fragment
     * instance.
     */
    public ContextWrapper contextWrapper;
}
