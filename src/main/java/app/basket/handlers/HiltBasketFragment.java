package app.basket.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import me.jallavo.basket.ui.BasketFragment;

import ta.n_2;

public abstract class HiltBasketFragment extends DeepLinkFragment {
    public boolean injected = false;
    public ContextWrapper componentContext;

    /**
     * Builds the wrapper at most once; later calls keep the first one.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.q();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    public HiltBasketFragment(int id) {
        super(id);
    }

    /**
     * Both attach callbacks call this, so the flag limits injection to one run. Fails with
     * ClassCastException if f() is not a BasketFragmentInjector or this is not a BasketFragment.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((BasketFragmentInjector) f()).injectBasketFragment((BasketFragment) this);
        }
    }

    @Override
    public void R(Activity activity) {
        super.R(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach passes because componentContext is still null.
        n_2.g(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = super.a0(bundle);
        // A fresh wrapper is built on every call rather than cached.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context q() {
        // Returns null only before any wrapper exists; afterwards the wrapper is returned even if
        // super.q() becomes null.
        if (super.q() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }
}
