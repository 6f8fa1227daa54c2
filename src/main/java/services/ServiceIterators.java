/*
 * Returns an iterator over one newly made ServiceImpl per call, rethrowing any Throwable as
 * ServiceConfigurationError with the same message and cause.
 */
package services;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import impl.ServiceImpl;

public final class ServiceIterators {
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new Service[]{new ServiceImpl()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
