package app.registration.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.DeepLinkFragment;

import me.jallavo.registration.ui.password.PasswordFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Base class for PasswordFragment.
 * <p>
 * Wraps the fragment's context in a component context and injects the fragment once it is attached.
 */
public abstract class PasswordFragmentBase extends DeepLinkFragment {

    /**
     * This is null until first built. Nothing here resets it.
     */
    public ContextWrapper componentContext;
    public boolean injected = false;

    public PasswordFragmentBase(int contentLayoutId) {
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
            // The flag is set before the injector call, so injection runs once at most, even if
            // both onAttach overloads fire.
            injected = true;
            PasswordFragmentInjector injector = ((PasswordFragmentInjector) get());
            // This cast throws ClassCastException unless the instance is a PasswordFragment.
            PasswordFragment fragment = ((PasswordFragment) this);
            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // If a wrapper exists, FragmentComponentManager.findActivity of it must equal the activity now attaching. A different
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
        // This builds a new wrapper per call, not componentContext. Inflated views get it as their
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        injectIfNecessary();
        return componentContext;
    }
}
