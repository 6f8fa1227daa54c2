/*
 * Base for the basket fragment that ties Hilt injection to the fragment lifecycle. On attach it
 * lazily wraps the host context in a Hilt component wrapper and injects once, guarded by a flag.
 * getContext and the layout inflater then hand out wrapped contexts, so lookups made through them
 * see the fragment's component. Attaching again to a different activity fails the precondition
 * check.
 */
package app.basket.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import me.jallavo.basket.ui.BasketFragment;

public abstract class HiltBasketFragment extends DeepLinkFragment {
    /**
     * Set before the injector call, so the two onAttach paths together inject only once.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    private void initBasketContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public HiltBasketFragment(int id) {
        super(id);
    }

    @Override
    public void inject() {
        // get() is cast to BasketFragmentInjector and this to BasketFragment, so any other
        // subclass or component type fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((BasketFragmentInjector) get()).injectBasketFragment((BasketFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fresh fragment has no wrapper yet and passes, while a wrapper bound to another
        // activity makes checkState throw IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBasketContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initBasketContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater's context instead of reusing componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null whenever
        // super.q() is null.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper is built on the first call after attach, from the base context.
        initBasketContextWrapper();
        return componentContext;
    }
}
