/*
 * Base fragment that sets up Hilt injection for ResellerNewAddressFragment. It lazily wraps its
 * context with FragmentComponentManager, injects once on attach, and inflates layouts through a
 * wrapped inflater. Both onAttach overloads call ensureComponentContext before inject, so the
 * wrapper exists before injection runs.
 */
package app.reseller.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.DeepLinkFragment;
import me.jallavo.address.resellerui.ResellerNewAddressFragment;

import dagger.hilt.internal.Preconditions;

public abstract class HiltNewAddressFragment extends DeepLinkFragment {
    /**
     * Created lazily from the base context when first needed and reused afterwards, so getContext
     * returns the same wrapper each time.
     */
    public ContextWrapper componentContext;
    public boolean injected;

    public HiltNewAddressFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    @Override
    public void inject() {
        // The flag keeps injection to one run even when both onAttach overloads fire; the cast to
        // ResellerNewAddressFragment throws ClassCastException for any other subclass.
        if (!injected) {
            injected = true;
            ((NewAddressCallback) get())
                    .onNewAddress((ResellerNewAddressFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment reattached to a different activity fails this check, because the stored
        // wrapper still resolves to the earlier activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Layouts inflated for this fragment get a context wrapped for this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // This returns null whenever the base context is gone, before attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
