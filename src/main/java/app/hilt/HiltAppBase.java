/*
 * Base application that builds the application-level component lazily through an
 * ApplicationComponentManager. Its supplier constructs DaggerAppComponent from an
 * ApplicationContextModule plus a fixed list of module instances. onCreate injects the
 * application, cast to JallavoApp, before calling the platform onCreate, so injected fields are
 * ready for any code that runs from super.onCreate.
 */
package app.hilt;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

import me.jallavo.android.JallavoApp;

public abstract class HiltAppBase extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager
            componentManager =
                new ApplicationComponentManager(
        new ComponentSupplier() {
          @Override
          public Object get() {
            ApplicationContextModule appContextModule = new ApplicationContextModule(HiltAppBase.this);
            // Throws if the module is null, since the component cannot be built without the
            // application context module.
            Preconditions.checkBuilderRequirement(appContextModule, ApplicationContextModule.class);
            return new DaggerAppComponent(appContextModule,
                new za.b_2(10), new n3.r_2(24), new e0.d_2(11), new e0.d_2(13), new n3.r_2(21),
                new za.b_2(9), new n3.r_2(22), new yc.e0_2(7), new e0.d_2(12), new za.b_2(12),
                new n3.r_2(25), new e0.d_2(14), new yc.e0_2(8), new y8.f_2(9), new yc.e0_2(9),
                new e0.d_2(15), new za.b_2(15), new yc.e0_2(10), new y8.f_2(8), new za.b_2(13),
                new e0.d_2(10), new za.b_2(11), new y8.f_2(10), null);
          }
        });


    @Override
    public final Object generatedComponent() {
    // The manager builds the component through the supplier on the first call and returns that
    // same instance afterwards.
    return componentManager.generatedComponent();

  }

    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).injectApp((JallavoApp)this);
        super.onCreate();


    }

}
