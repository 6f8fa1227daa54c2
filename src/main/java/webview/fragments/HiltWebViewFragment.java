/*
 * Hilt injection base for the web view fragment. On first need it wraps the attached context in a
 * component context wrapper. It injects its dependencies once and serves the wrapped context from
 * getContext and the layout inflater. onAttach(Activity) rejects a second attach to another
 * activity, because the stored wrapper would still point at the first one.
 */
package webview.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.jallavo.components.webview.KubeWebViewFragment;

import dagger.hilt.internal.Preconditions;

public abstract class HiltWebViewFragment extends DeepLinkFragment {
    /**
     * Guards inject so dependencies are set only once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    private void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public HiltWebViewFragment(int id) {
        super(id);
    }

    @Override
    public void inject() {
        // generatedComponent() is cast to WebViewFragmentInjector and this to KubeWebViewFragment,
        // so any other subclass fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((WebViewFragmentInjector) generatedComponent()).injectWebViewFragment((KubeWebViewFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment re-attached to a new activity has a wrapper bound to the old one,
        // and checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject, so getContext already returns it while injection
        // runs.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context in a fresh wrapper instead of reusing componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // null whenever super.getContext() is null.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }
}
