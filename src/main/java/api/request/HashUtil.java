package api.request;

import com.apollographql.apollo.api.Input;

public final class HashUtil {
    // Folds a value's hash into a running hash.
    public static int combineHash(Input value, int hashCode, int multiplier) {
        // Example: value hash 5, running hash 2 and multiplier 31 give 217.
        return (value.hashCode() + hashCode) * multiplier;
    }
}
