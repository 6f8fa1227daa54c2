/*
 * Long.hashCode XORs the value's two 32-bit halves; the int sum and product wrap on overflow.
 */
package checkout2;

public final class MathUtils {
    public static int computeScaledHash(long value, int offset, int multiplier) {
        return (Long.hashCode(value) + offset) * multiplier;
    }
}
