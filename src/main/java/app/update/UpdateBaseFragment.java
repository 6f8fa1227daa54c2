package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.base.DeepLinkFragment;
import me.jallavo.you.ui.update.UpdateFragment;

import ta.n_2;

/** Base fragment used for dependency injection. */
public abstract class UpdateBaseFragment extends DeepLinkFragment {

    public UpdateBaseFragment(int layoutId) {
        super(layoutId);
    }

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    /**
     * The condition holds on first attach, or when the existing wrapper resolves to this same
     * activity.
     */
    @Override
    public void R(Activity activity) {
        super.R(activity);
        ContextWrapper wrapper = contextWrapper;
        n_2.g(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The context is wrapped before injecting. The injected flag makes the second call from S
        // do nothing.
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
        // Wraps the inflater so inflated views receive a fragment-bound context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context q() {
        // Null only if neither the superclass nor the cache has a context. Otherwise the cached
        // wrapper is returned.
        if (super.q() == null && contextWrapper == null) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    private void ensureContext() {
        // Created once per fragment and never replaced.
        if (contextWrapper == null) {
            Context context = super.q();
            contextWrapper = new FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before injecting, so a throwing injection is not attempted again.
            injected = true;
            ((UpdateComponent) generatedComponent()).injectUpdateFragment((UpdateFragment) this);
        }
    }
}
