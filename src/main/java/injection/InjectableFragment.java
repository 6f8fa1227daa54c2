package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import me.jallavo.dalvetix.ui.addmargin.AddMarginFragment;

import ta.n_2;

/**
 * inject casts this to AddMarginFragment, so that is the only subclass this works for.
 */
public abstract class InjectableFragment extends DeepLinkFragment {

    public ContextWrapper componentContext;

    public boolean injected;

    public InjectableFragment(int i) {
        super(i);
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is created once and reused by every later call to q().
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
        }
    }

    @Override
    public void inject() {
        // Both R and S call inject, and this flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((AddMarginFragmentInjector) generatedComponent()).injectAddMarginFragment((AddMarginFragment) this);
        }
    }

    @Override
    public void R(Activity activity) {
        super.R(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment is attached again with a different activity than its existing
        // wrapper holds.
        n_2.g(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void S(Context context) {
        super.S(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = super.a0(bundle);
        // Views inflated through this inflater get a context that Hilt can inject into.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context q() {
        // Returns null instead of wrapping a missing base context.
        if (super.q() == null && this.componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
