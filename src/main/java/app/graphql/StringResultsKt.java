/*
 * Reads a required string field, throwing NullPointerException instead of returning null when the
 * reader yields no value.
 */
package app.graphql;

import java.util.Objects;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;

public final class StringResultsKt {
    public static String requireString(ResponseReader $this$requireString, ResponseField field, String ignored) {
        String value = $this$requireString.readString(field);
        Objects.requireNonNull(value);
        return value;
    }
}
