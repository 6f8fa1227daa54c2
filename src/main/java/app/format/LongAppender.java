/*
 * Writes value as unsigned decimal, so -1 becomes 18446744073709551615, then delimiter.
 */
package app.format;

public final class LongAppender {
    public static void appendLong(long value, StringBuilder builder, String delimiter) {
        builder.append(Long.toUnsignedString(value));
        builder.append(delimiter);
    }
}
