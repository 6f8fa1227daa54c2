/*
 * Gives a fragment Hilt field injection. On attach it wraps the host context in a fragment-scoped
 * component context, then injects once through the component from get(). getContext and the layout
 * inflater both hand out that wrapped context.
 */
package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import me.jallavo.dalvetix.ui.addmargin.AddMarginFragment;


public abstract class InjectableFragment extends DeepLinkFragment {

    public ContextWrapper componentContext;

    /**
     * Becomes true on the first inject() and stays true, so later attaches skip injection.
     */
    public boolean injected;

    public InjectableFragment(int i) {
        super(i);
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built only once; later calls keep this first wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Both casts must hold: the component from get() must implement
            // AddMarginFragmentInjector and this object must be an AddMarginFragment, or a
            // ClassCastException is thrown.
            this.injected = true;
            ((AddMarginFragmentInjector) get()).injectAddMarginFragment((AddMarginFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching to the same activity passes. If an existing wrapper belongs to another
        // activity, this throws IllegalStateException, because the wrapper would not be replaced.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // While detached, returns null without building a wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
