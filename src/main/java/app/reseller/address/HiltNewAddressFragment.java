package app.reseller.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.base.DeepLinkFragment;
import me.jallavo.address.resellerui.ResellerNewAddressFragment;

import ta.n_2;

/**
 * The component context is built once and reused, and the dependency hookup runs at most once per
 * instance across both onAttach overloads.
 */
public abstract class HiltNewAddressFragment extends DeepLinkFragment {
    public ContextWrapper componentContext;
    public boolean injected;

    public HiltNewAddressFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    /**
     * This reads super.getContext() because the overridden getContext() calls back into this
     * method and would recurse.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new FragmentContextWrapper(base, this);
        }
    }

    @Override
    public void inject() {
        // The flag stops a repeat hookup when both onAttach overloads run. The cast only holds
        // when this instance is a ResellerNewAddressFragment.
        if (!injected) {
            injected = true;
            ((NewAddressCallback) generatedComponent())
                    .onNewAddress((ResellerNewAddressFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // This must run before ensureComponentContext(): after that, componentContext is never
        // null and the first-attach case would fail the null test.
        n_2.g(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive a context bound to this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // This returns null only before the first attach. After that the cached wrapper is
        // returned even when the base context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
