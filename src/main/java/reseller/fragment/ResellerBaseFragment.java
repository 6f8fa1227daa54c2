package reseller.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import me.jallavo.you.ui.main.reseller.ResellerYouFragment;

import preconditions.Preconditions;

/**
 * Base fragment that wraps its context in a Hilt FragmentContextWrapper and injects itself once on
 * attach.
 */
public abstract class ResellerBaseFragment extends DeepLinkFragment {
    public ContextWrapper componentContext;

    public boolean injected = false;

    public ResellerBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.q();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        // Both attach paths call inject. The flag keeps injection to the first call.
        if (!this.injected) {
            // The cast means a subclass other than ResellerYouFragment fails here with
            // ClassCastException.
            this.injected = true;
            ((ResellerYouInjector) generatedComponent()).injectFragment((ResellerYouFragment) this);
        }
    }

    @Override
    public void R(Activity activity) {
        super.R(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the same activity. Attaching to a different one fails
        // this check.
        Preconditions.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void S(Context context) {
        super.S(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = super.a0(bundle);
        // Inflated views get the wrapped context instead of the plain one.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context q() {
        // Before attach there is no context to wrap, so null is returned rather than a wrapper
        // around null.
        if (super.q() == null && this.componentContext == null) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
