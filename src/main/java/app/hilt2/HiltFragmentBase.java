package app.hilt2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import me.jallavo.splash.ui.SplashFragment;

import app.base.DeepLinkFragment;

import ta.n_2;

/**
 * Base class for a fragment that injects itself once per instance, from whichever attach callback
 * runs first.
 */
public abstract class HiltFragmentBase extends DeepLinkFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.q() gives the host context. Calling the q() override instead would come back
            // here and recurse without end.
            Context context = super.q();

            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        // The cast means only SplashFragment can use this base class; any other subclass fails the
        // cast.
        if (!this.injected) {
            // The flag is set before injecting, so the second attach callback does nothing.
            this.injected = true;

            ((SplashFragmentInjector) get2()).injectSplashFragment((SplashFragment) this);
        }
    }

    @Override
    public void R(Activity activity) {
        super.R(activity);

        // This check runs before initContextWrapper. On a first attach the wrapper is still null,
        // so the condition holds.
        n_2.g(((this.contextWrapper == null) || (dagger.hilt.android.internal.managers.f_2.b(this.contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained."

        );

        initContextWrapper();

        inject();
    }

    @Override
    public void S(Context context) {
        super.S(context);

        initContextWrapper();

        inject();
    }

    @Override
    public LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.a0(savedInstanceState);

        // The inflater is rewrapped so that views inflated for this fragment get the
        // fragment-bound context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public Context q() {
        // Returns null only before attach, when there is neither a host context nor a wrapper.
        // Otherwise it always returns the wrapper.
        if ((super.q() == null) && (this.contextWrapper == null)) {
            return null;
        }

        initContextWrapper();

        return this.contextWrapper;
    }
}
