package app.torvenex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.k0_2;

import app.sheet.BaseBottomSheet;
import app.supplier.Supplier;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Only CalendarBottomSheet may extend this, because inject() casts this to it. Any other subclass
 * fails that cast at the first attach.
 */
public abstract class InjectableFragment extends BaseBottomSheet implements Supplier {

    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public void R(@NonNull final Activity activity) {
        R = true;
        // The check passes only when no wrapper exists yet, or when the wrapper's f_2.b result is
        // this same activity. A second attach to a different activity fails here.
        ta.n_2.g(contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void S(Context context) {
        super.S(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once and kept, so later calls return the wrapper made around
            // the first base context.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
        }
    }

    @NonNull
    @Override
    public LayoutInflater a0(@Nullable final Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag is set before the call, so a repeated attach or a re-entrant call injects only
        // once.
        if (!injected) {
            injected = true;
            ((FragmentInjector)get2())
                    .inject((CalendarBottomSheet) this);
        }
    }

    @Override
    public final Object get2() {
        // lazily creates the component manager once, shared across threads
        if (componentManager == null) {
            synchronized (componentLock) {
                // This is rechecked inside the lock because two threads may both see null above,
                // and only the first should build the manager. The volatile field makes it visible
                // to the other thread.
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.f();
    }

    public final Object componentLock = new Object();

    public volatile f_2 componentManager;

    // stays null while there is neither a base context nor a wrapper
    @Nullable
    @Override
    public Context q() {
        if (super.q() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public k0_2.b_2 r()
    {
        return zb.a_2.a(this, super.r());
    }
}
