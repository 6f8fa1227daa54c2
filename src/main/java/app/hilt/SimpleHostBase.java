package app.hilt;

import app.messaging.ServiceInjector;
import dagger.hilt.internal.GeneratedComponent;

/** Service-level component. */
public abstract class SimpleHostBase implements
        GeneratedComponent,
        ServiceInjector {
}
