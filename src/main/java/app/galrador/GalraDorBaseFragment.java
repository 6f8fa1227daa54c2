package app.galrador;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.DeepLinkFragment;
import me.jallavo.dalvetix.ui.payment.GalraDorFragment;

import ta.n_2;

/** Base fragment used for dependency injection. */
public abstract class GalraDorBaseFragment extends DeepLinkFragment {

    public GalraDorBaseFragment(int layoutId) {
        super(layoutId);
    }

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    /**
     * The condition holds when no wrapper exists yet, or when the stored wrapper resolves to this
     * same activity.
     */
    @Override
    public void R(Activity activity) {
        super.R(activity);
        ContextWrapper wrapper = contextWrapper;
        n_2.g(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is built before inject(). Both R and S call inject(), but the injected flag
        // limits it to one run.
        ensureContext();
        inject();
    }

    @Override
    public void S(Context context) {
        super.S(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Inflated views get a context wrapped around this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context q() {
        // Returns null only when neither the superclass context nor a cached wrapper exists.
        if (super.q() == null && contextWrapper == null) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    private void ensureContext() {
        // Built once and reused afterwards, even if the superclass context later changes.
        if (contextWrapper == null) {
            Context context = super.q();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a failing injection is not retried.
            injected = true;
            ((GalraDorComponent) generatedComponent()).injectPaymentFragment((GalraDorFragment) this);
        }
    }
}
