/*
 * Returns an iterator over a fixed one-element list holding a new DefaultServiceProvider.
 */
package app.services;

import java.util.Arrays;
import java.util.Iterator;

import app.provider.DefaultServiceProvider;

/**
 * Lists the service providers built into the app.
 */
public final class ServiceProviders {

  public static Iterator services() {
    try {
      return Arrays.asList(
          new ServiceProvider[]{new DefaultServiceProvider()}
        ).iterator();
    } catch (Throwable t) {
      // A failure while building the provider is rethrown as ServiceConfigurationError, with the
      // original as its cause.
      throw new java.util.ServiceConfigurationError(t.getMessage(), t);
    }
  }
}
