package app.reseller.shipping;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.p_2;
import androidx.lifecycle.k0_2;

import app.supplier.Supplier;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import me.jallavo.dalvetix.ui.shipping.ResellerShippingFragment;

/**
 * This base serves only ResellerShippingFragment, because inject() casts this to it. Its fields
 * carry a 1 suffix but keep the same rules as InjectableFragment.
 */
public abstract class InjectableShippingFragment extends p_2 implements Supplier {

    public ContextWrapper contextWrapper1;
    public boolean injected1 = false;

    public InjectableShippingFragment()
    {
    }

    public InjectableShippingFragment(int layoutId)
    {
        super(layoutId);
    }

    public final void initContextWrapper()
    {
        // The first base context wins, and the wrapper is never rebuilt afterwards.
        if (contextWrapper1 == null) { this.contextWrapper1 = new ViewComponentManager.FragmentContextWrapper(super.q(), this); }
    }

    public void inject()
    {
        if (!injected1)
        {
            // The flag is set before the call, so a second attach or a re-entrant call injects
            // only once.
            this.injected1 = true;
            ShippingFragmentInjector injector;
            injector = (ShippingFragmentInjector) get2();
            ResellerShippingFragment frag = (ResellerShippingFragment)this;
            injector.inject(frag);
        }
    }

    @Override
    public void R(@NonNull final Activity activity)
    {
        R = true;
        // The check passes only when no wrapper exists yet, or when the wrapper's f_2.b result is
        // this activity.
        ta.n_2.g(contextWrapper1 == null || f_2.b(contextWrapper1) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void S(Context context)
    {
        super.S(context);
        initContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater a0(@Nullable final Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.a0(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // stays null while there is neither a base context nor a wrapper
    @Override
    public @Nullable Context q()
    {
        if (super.q() == null && contextWrapper1 == null) { return null; }
        initContextWrapper();
        return contextWrapper1;
    }

    public final Object componentLock1 = new Object();
    public volatile f_2 componentManager1;

    @Override
    public k0_2.b_2 r()
    {
        return zb.a_2.a(this, super.r());
    }

    // lazily creates the component manager once, shared across threads
    @Override
    public final Object get2()
    {
        if (componentManager1 == null)
        {
            synchronized (componentLock1)
            {
                // This is rechecked under the lock so that two threads that both saw null build
                // only one manager. The volatile field publishes it to the other thread.
                if (componentManager1 == null) { componentManager1 = new f_2(this); }
            }
        }
        return componentManager1.f();
    }
}
