/*
 * Base for fragments that need a component-aware Context and field injection. Attaching wraps the
 * host Context once through FragmentComponentManager and then injects exactly once by casting the
 * generated component to ResellerYouInjector. getContext and the layout inflater both hand out the
 * wrapped Context. Because inject casts this to ResellerYouFragment, the base only works when the
 * concrete class is that fragment.
 */
package reseller.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.jallavo.you.ui.main.reseller.ResellerYouFragment;

import dagger.hilt.internal.Preconditions;

public abstract class ResellerBaseFragment extends DeepLinkFragment {
    /**
     * Created lazily and kept for the fragment's lifetime. A later attach to a different activity
     * is rejected in onAttach.
     */
    public ContextWrapper componentContext;

    /**
     * Set before the inject call, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    public ResellerBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // Wraps the Context the fragment currently has, so this must run after the fragment is
            // attached.
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ResellerYouInjector) generatedComponent()).injectFragment((ResellerYouFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only if the stored wrapper resolves to the same activity. A
        // fragment retained across activities fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the wrapped Context instead of the plain
        // one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached and only builds the wrapper once a real Context exists.
        if (super.getContext() == null) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
