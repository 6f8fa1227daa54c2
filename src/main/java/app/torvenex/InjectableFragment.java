/*
 * Bottom sheet base that injects its subclass through a lazily built FragmentComponentManager. On
 * attach it wraps the base context once and injects once, with get() supplying the component,
 * which is cast to FragmentInjector. getContext and onGetLayoutInflater hand out component-aware
 * contexts. The default ViewModel factory is routed through DefaultViewModelFactories, with the
 * superclass factory passed in.
 */
package app.torvenex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseBottomSheet;
import app.supplier.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment extends BaseBottomSheet implements Supplier {

    public ContextWrapper contextWrapper;
    /**
     * Set before the injector runs, so the two onAttach overloads inject only once between them.
     */
    public boolean injected = false;

    @Override
    public void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        // The check passes only when no wrapper exists yet, or when the wrapper's FragmentComponentManager.findActivity result is
        // this same activity. A second attach to a different activity fails here.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the same-activity check that the Activity overload makes.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Reads super.getContext() because getContext() below calls this method and would otherwise
     * recurse.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // The cast to CalendarBottomSheet requires the runtime instance to be one.
            injected = true;
            ((FragmentInjector)get())
                    .inject((CalendarBottomSheet) this);
        }
    }

    @Override
    public final Object get() {
        // lazily creates the component manager once, shared across threads
        if (componentManager == null) {
            // A second null check under the lock keeps two racing threads from building two
            // managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Object componentLock = new Object();

    /**
     * Volatile, so a non-null read outside the lock also sees the constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    // stays null while there is no base context
    @Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
