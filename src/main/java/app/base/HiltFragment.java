/*
 * Fragment base that ties a Hilt fragment component to the Android lifecycle. Either onAttach
 * overload first builds a context wrapper around the host context, then runs inject. inject
 * fetches the component through get, casts it to HiltFragmentListener and passes this fragment, as
 * a DeepLinkFragment, to onPriorityChanged. get creates the FragmentComponentManager lazily under
 * componentLock. getContext, onGetLayoutInflater and the view model factory all hand out
 * Hilt-wrapped objects instead of the plain ones.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.supplier.Supplier;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that wraps its context for Hilt and injects itself once attached.
 */
public abstract class HiltFragment extends Fragment implements Supplier {

    /**
     * Built once from the base context and then reused; onAttach(Activity) compares its activity
     * against each later attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Guards the one-time creation of componentManager in get.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked read in get never sees a half-built manager from another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    /** Whether {@link #inject()} has already run. */
    public boolean injected = false;

    public HiltFragment() {
    }

    /**
     * Passes the layout id to Fragment so that layout is inflated by default.
     */
    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


    /**
     * Reuses any existing wrapper, so the first context seen is kept for the fragment's whole
     * life.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    /** This is the injection point, overridden by subclasses. */
    public void inject() {
        // The flag is set before the call, so a repeat attach, or a second onAttach overload
        // during the same attach, does not inject twice.
        if (!injected) {
            injected = true;
            ((HiltFragmentListener) get()).onPriorityChanged((DeepLinkFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes because no wrapper exists yet; a later attach to a
        // different activity throws IllegalStateException with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // The wrapper is built before inject, so getContext already returns it during injection.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Same order as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater from super in a new fragment-bound context, so views
        // inflated through it see the Hilt wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object get() {
        // Double-checked locking: the unlocked read is the fast path, and the second check under
        // the lock stops two threads from both creating a manager.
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
    public Context getContext() {
        // Returns null before the first attach and
        // after detach.
        if (super.getContext() == null) {
            return null;
        }
        // After the first call the same wrapper is returned, even if the fragment later
        // reattaches.
        initContextWrapper();
        return contextWrapper;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that view models obtained from this fragment go through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
