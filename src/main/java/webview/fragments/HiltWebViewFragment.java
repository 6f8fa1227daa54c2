package webview.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import me.jallavo.components.webview.KubeWebViewFragment;

import ta.n_2;

public abstract class HiltWebViewFragment extends DeepLinkFragment {
    public boolean injected = false;
    public ContextWrapper componentContext;

    /**
     * Creates the wrapper once; repeated calls reuse it.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.q();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    public HiltWebViewFragment(int id) {
        super(id);
    }

    /**
     * Reached from both attach callbacks; the flag keeps injection to a single run. f() must be a
     * WebViewFragmentInjector and this a KubeWebViewFragment, or the casts throw.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((WebViewFragmentInjector) f()).injectWebViewFragment((KubeWebViewFragment) this);
        }
    }

    @Override
    public void R(Activity activity) {
        super.R(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on first attach, when componentContext is still null.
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
        // Each call wraps the inflater anew; nothing is cached.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context q() {
        // null only while no wrapper has been made; once made it is returned regardless of
        // super.q().
        if (super.q() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }
}
