package di.provider;

/**
 * Marks a value that a provider memoizes lazily and has not computed yet; SingletonProvider's
 * recursion check lets it through.
 */
public final class Absent {
}
