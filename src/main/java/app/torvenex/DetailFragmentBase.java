/*
 * Adds component injection to a DeepLinkFragment built with a layout id. Each onAttach overload
 * wraps the base context once, then injects through the inherited get(), cast to
 * DetailFragmentInjector. The Activity overload first checks that an existing wrapper belongs to
 * the same activity. getContext and onGetLayoutInflater return wrapped contexts, so callers and
 * inflated views see the component context.
 */
package app.torvenex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.DeepLinkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.jallavo.product.ui.detail.DetailFragment;

public abstract class DetailFragmentBase extends DeepLinkFragment
{
    /**
     * Guards inject so that repeated attaches inject only once; it is set before the injector
     * call.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    public DetailFragmentBase(int layoutId)
    {
        super(layoutId);
    }

    @Override
    public void inject()
    {
        if (!injected)
        {
            this.injected = true;
            DetailFragmentInjector injector;
            injector = (DetailFragmentInjector) get();
            // This cast requires the runtime instance to be a DetailFragment.
            me.jallavo.product.ui.detail.DetailFragment frag = (me.jallavo.product.ui.detail.DetailFragment)this;
            injector.inject(frag);
        }
    }

    @Override
    public void onAttach(@NonNull final Activity activity)
    {
        super.onAttach(activity);
        // This fails with the message below when a wrapper already exists and its FragmentComponentManager.findActivity result is
        // not this activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped too, so views inflated through it get the component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // stays null while there is no base context
    @Override
    public @Nullable Context getContext()
    {
        if (super.getContext() == null) { return null; }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Private here. It reads super.getContext() because getContext() calls this method and would
     * otherwise recurse.
     */
    private void initContextWrapper()
    {
        if (contextWrapper == null) { this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); }
    }
}
