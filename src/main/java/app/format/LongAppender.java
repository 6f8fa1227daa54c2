package app.format;

import core.CartItemId;

public final class LongAppender {
    public static void appendLong(long value, StringBuilder builder, String delimiter) {
        builder.append((Object) CartItemId.format(value));
        builder.append(delimiter);
    }
}
