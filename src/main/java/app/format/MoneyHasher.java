/*
 * Returns (freq + money.hashCode()) * polling, so freq 1, hash 2 and polling 31 give 93.
 */
package app.format;

import me.jallavo.bases.Money;

public final class MoneyHasher {
    public static int combineHash(Money money, int freq, int polling) {
        int result = freq;
        return (result + money.hashCode()) * polling;
    }
}
