package di.provider;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation which memoizes the result from another {@link Provider}.
 *
 */
public final class SingletonProvider<T> implements Provider<T> {
  /**
   * A private sentinel rather than null marks "not computed", so a null result is cached too.
   */
  public static final Object UNSET = new Object();

  public volatile Object instance = UNSET;
  public volatile Provider<T> provider;

  public SingletonProvider(final Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  public T get() {
    Object result = instance;
    // Double-checked locking; instance must stay volatile for the unlocked read to be valid.
    if (result == UNSET) {
      synchronized (this) {
        result = instance;
        if (result == UNSET) {
          result = provider.get();
          // The instance is read again after the provider ran, which may have set it recursively.
          checkRecursiveResult(instance, result);
          instance = result;
          // The provider is dropped only after success; if get throws, instance stays UNSET and
          // the next call retries.
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static Object checkRecursiveResult(Object previous, Object result) {
    // A recursive call may already have stored a value; it must equal this result.
    if (previous != UNSET && !(previous instanceof Absent) && previous != result) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + previous + " & " + result + ". This is likely due to a "
          + "circular dependency.");
    }
    return result;
  }
}
