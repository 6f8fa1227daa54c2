/*
 * Wraps the fragment's host context in a Hilt component-aware wrapper and injects dependencies
 * once, when the fragment attaches. Both onAttach overloads build the wrapper lazily through
 * ensureContextWrapper and then call inject. getContext and onGetLayoutInflater hand out that
 * wrapper, so lookups and inflated views go through the fragment component. inject casts the
 * fragment to SplashFragment, so only SplashFragment subclasses can use this base.
 */
package app.hilt2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import me.jallavo.splash.ui.SplashFragment;

import app.base.DeepLinkFragment;


public abstract class HiltFragmentBase extends DeepLinkFragment {
    /**
     * Built on first need and then kept. Nothing here clears it, so a later attach to another
     * activity fails the check in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before the injector runs, so a repeated attach never injects a second time.
     */
    public boolean injected = false;

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() gives the host context. Calling the getContext() override instead would come back
            // here and recurse without end.
            Context context = super.getContext();

            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;

            ((SplashFragmentInjector) generatedComponent()).injectSplashFragment((SplashFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes when no wrapper exists yet, or when the existing wrapper resolves to this same
        // activity. Otherwise it fails with the given message.
        Preconditions.checkState(((this.contextWrapper == null) || (FragmentComponentManager.findActivity(this.contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained."

        );

        ensureContextWrapper();

        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Wraps the inflater itself, not a context, so views inflated for this fragment see the
        // component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null whenever there is no host context, before attach or after detach.
        // Otherwise it always returns the wrapper.
        if (super.getContext() == null) {
            return null;
        }

        ensureContextWrapper();

        return this.contextWrapper;
    }
}
