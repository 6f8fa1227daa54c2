package app.hilt;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Objects;

public abstract class HiltActivityBase extends m.c_2
        implements bc.b_2{

    public final Object componentLock = new Object();


    public boolean injected = false;

    public HiltActivityBase() {
        super();
        // Injection is left to ActivityAttachListener, which guards it with the injected flag.
        this.r(new ActivityAttachListener(this));
    }


    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object f() {
        // Double-checked locking on componentLock. The volatile field lets the unlocked null check
        // see a finished manager.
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
    public ViewModelProvider.Factory t() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.t();
        zb.a_2.c_2 factoryFactory = z7.a_2.h(this,
                zb.a_2.a_3.class).a();
        Objects.requireNonNull(factoryFactory);
        // Extras are passed as null when the activity has no intent.
        return factoryFactory
                .a(
                        this, getIntent() != null ? getIntent().getExtras() : null, defaultViewModelProviderFactory);
    }

}
