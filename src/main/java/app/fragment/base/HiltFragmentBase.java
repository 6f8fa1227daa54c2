/*
 * Fragment base for floating sheets that connects a Hilt fragment component to the lifecycle. It
 * follows the same order as the other bases: onAttach builds the context wrapper, then inject.
 * inject casts the component from get to HiltFragmentComponent and passes this fragment as a
 * DatePickerSheet. The component manager is created lazily under componentLock. getContext, the
 * layout inflater and the view model factory each return Hilt-wrapped versions.
 */
package app.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.FloatingSheetFragment;
import app.supplier.Supplier;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends FloatingSheetFragment implements Supplier {
    /**
     * Created on first need from the base context and kept afterwards.
     */
    public ContextWrapper contextWrapper;
    /** Flag that determines if the Fragment has been injected or not. */
    public boolean injected = false;
    /**
     * Lock object used only by get for the one-time creation of the manager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so a manager published under the lock is seen by the unlocked read in get.
     */
    public volatile FragmentComponentManager componentManager;

    /** Injects this fragment once through the fragment component. */
    public void inject() {
        // The flag is set before injection, so later attaches skip it even if injection throws.
        if (!injected) {
            injected = true;
            ((HiltFragmentComponent) get()).injectFragment((DatePickerSheet) this);
        }
    }

    @Override
    public final Object get() {
        // Fast path without the lock; the recheck inside the lock keeps the creation to a single
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Routes view model creation for this fragment through Hilt's fragment factory, falling
        // back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public Context getContext() {
        // Returns null while not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Builds the wrapper on first use, so getContext can work before onAttach has initialized
        // it.
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Public and final, unlike the private helper in the other bases, so subclasses can call it
     * but cannot change it.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails only when a wrapper already exists and belongs to a different activity than the
        // one now attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before inject so the injected members see the wrapped context.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check on this path.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per inflater, bound to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
