/*
 * Gives a fragment subclass Hilt-style injection. On attach it wraps the base context in a
 * component-aware ContextWrapper, then injects itself once through the component from get(), cast
 * to ShippingFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts
 * instead of the raw one. Both onAttach overloads run the same wrap-then-inject steps, and a null
 * check and a flag keep repeated calls from doing the work twice.
 */
package app.reseller.shipping;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.supplier.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.jallavo.dalvetix.ui.shipping.ResellerShippingFragment;

public abstract class InjectableShippingFragment extends Fragment implements Supplier {

    public ContextWrapper contextWrapper1;
    /**
     * Set before the injector call, so a second attach skips injection; if the injector throws,
     * the flag stays true and injection is not retried.
     */
    public boolean injected1 = false;

    public InjectableShippingFragment()
    {
    }

    public InjectableShippingFragment(int layoutId)
    {
        super(layoutId);
    }

    /**
     * Reads super.getContext() because this class's getContext() calls back into this method and
     * would otherwise recurse.
     */
    public final void initContextWrapper()
    {
        if (contextWrapper1 == null) { this.contextWrapper1 = FragmentComponentManager.createContextWrapper(super.getContext(), this); }
    }

    public void inject()
    {
        if (!injected1)
        {
            this.injected1 = true;
            ShippingFragmentInjector injector;
            // The component comes from get(); casting this to ResellerShippingFragment requires
            // the runtime instance to be that subclass.
            injector = (ShippingFragmentInjector) get();
            ResellerShippingFragment frag = (ResellerShippingFragment)this;
            injector.inject(frag);
        }
    }

    @Override
    public void onAttach(@NonNull final Activity activity)
    {
        super.onAttach(activity);
        // The check passes only when no wrapper exists yet, or when the wrapper's FragmentComponentManager.findActivity result is
        // this activity.
        Preconditions.checkState(contextWrapper1 == null || FragmentComponentManager.findActivity(contextWrapper1) == activity,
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
        // Wrapping the inflater makes views inflated by this fragment see the component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // stays null while there is no base context
    @Override
    public @Nullable Context getContext()
    {
        if (super.getContext() == null) { return null; }
        initContextWrapper();
        return contextWrapper1;
    }

    public final Object componentLock1 = new Object();
    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees the fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager1;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // lazily creates the component manager once, shared across threads
    @Override
    public final Object get()
    {
        if (componentManager1 == null)
        {
            synchronized (componentLock1)
            {
                // Checked again under the lock, so two threads racing past the first check create
                // only one manager.
                if (componentManager1 == null) { componentManager1 = new FragmentComponentManager(this); }
            }
        }
        return componentManager1.generatedComponent();
    }
}
