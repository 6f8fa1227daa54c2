package app.checkout;

/**
 * Starts a StringBuilder with the given text; the generated models and operations build their
 * toString with it.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return create(start);
    }
}
