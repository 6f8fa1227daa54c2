package app.hilt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Activity-level component: entry points plus the MainActivity injector. */
public abstract class MainHostBase implements
        zb.a_2.a_3,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        bc.a_2,
        MainActivityInjector {
}
