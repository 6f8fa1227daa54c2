/*
 * Base activity that registers an ActivityAttachListener in its constructor, so injection runs
 * once a context is available. It lazily creates and caches an ActivityComponentManager for
 * generatedComponent. It also wraps the default ViewModel factory with Hilt's activity factory.
 * The injected flag is public because the listener reads and sets it.
 */
package app.hilt;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase extends AppCompatActivity
        implements GeneratedComponentManager<Object>{

    public final Object componentLock = new Object();


    public boolean injected = false;

    public HiltActivityBase() {
        super();
        this.addOnContextAvailableListener(new ActivityAttachListener(this));
    }


    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, together with the volatile field, creates a
        // single manager even when this is called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Returns the Hilt ViewModel factory built on top of the default one. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

}
