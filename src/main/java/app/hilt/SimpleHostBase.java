package app.hilt;

import app.messaging.ServiceInjector;

/** Service-level component. */
public abstract class SimpleHostBase implements
        bc.a_2,
        ServiceInjector {
}
