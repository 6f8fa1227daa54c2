package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import app.base.DeepLinkFragment;

import me.jallavo.you.ui.main.common.YouFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Base class for YouFragment.
 * <p>
 * Wraps the fragment's context in a component context and injects the fragment once it is attached.
 */
public abstract class YouFragmentBase extends DeepLinkFragment {

    /**
     * This is null until first built and is never cleared here. Later getContext() calls reuse it.
     */
    public ContextWrapper componentContext;
    public boolean injected = false;

    public YouFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Creates the component context on first use.
    private void injectIfNecessary() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Marking the flag before injecting keeps injection to a single run when both onAttach
            // overloads fire.
            injected = true;
            YouFragmentInjector injector = ((YouFragmentInjector) generatedComponent());
            // This cast throws ClassCastException unless the instance is a YouFragment.
            YouFragment fragment = ((YouFragment) this);
            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // An existing wrapper must give this activity through FragmentComponentManager.findActivity. Reattaching under another
        // activity fails the state check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call. Inflated views get it as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // This returns null while no context exists. Otherwise, the wrapper is
        // returned.
        if (super.getContext() == null) {
            return null;
        }
        injectIfNecessary();
        return componentContext;
    }
}
