/*
 * Hilt base for the customers screen: it wraps the fragment's context in a Hilt context wrapper
 * and injects the fragment once, on the first attach. Both onAttach overloads create the wrapper
 * before injecting. getContext and the layout inflater hand out wrapped contexts, so views and
 * lookups see the fragment's component.
 */
package app.customers.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import me.jallavo.address.resellerui.customers.ManageCustomersFragment;

public abstract class InjectableFragment extends DeepLinkFragment {

    public ContextWrapper fragmentContext;
    /**
     * Set before the injector call, so a later attach never injects the same instance again.
     */
    public boolean injected = false;

    public InjectableFragment(int resId) {
        super(resId);
    }

    private void ensureContextWrapper() {
        if (fragmentContext == null) {
            Context applicationContext = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(applicationContext, this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ManageCustomersInjector) get())
                    .inject((ManageCustomersFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper made for one activity must not be reused, so re-attaching this instance to a
        // different activity fails the check.
        Preconditions.checkState(fragmentContext == null
                        || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment rather than the bare inflater
        // context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public Context getContext() {
        // Before attach or after detach this returns null instead of wrapping a null context.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContext;
    }
}
