package api.request;

import p2.j_2;

public final class HashUtil {
    // Folds a value's hash into a running hash.
    public static int combineHash(j_2 value, int hashCode, int multiplier) {
        // Example: value hash 5, running hash 2 and multiplier 31 give 217.
        return (value.hashCode() + hashCode) * multiplier;
    }
}
