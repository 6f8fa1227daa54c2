/*
 * Adds the seed to the hash code and multiplies by prime; for example, hash 7, seed 3 and prime 31
 * give 310, and int overflow wraps.
 */
package app.graphql;

public final class HashCodesKt {
    public static final int combineHash(Object $this$combineHash, int seed, int prime) {
        return ($this$combineHash.hashCode() + seed) * prime;
    }
}
