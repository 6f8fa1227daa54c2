/*
 * Derives one int from an ID's hash code, a retry number and a retry limit.
 */
package app.commerce.usecase;

import me.jallavo.bases.FID;

public final class FidHasher {

    public static int combineHash(FID cartUpdateId, int retry, int maxRetry) {
        return (cartUpdateId.hashCode() + retry) * maxRetry;
    }
}
