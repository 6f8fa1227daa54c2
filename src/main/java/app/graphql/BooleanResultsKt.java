/*
 * Reads a required boolean field and unboxes it, throwing NullPointerException when the reader
 * returns null for that field.
 */
package app.graphql;

import java.util.Objects;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;

public final class BooleanResultsKt {
    public static final boolean requireBoolean(ResponseReader $this$requireBoolean, ResponseField field) {
        Boolean value = $this$requireBoolean.readBoolean(field);
        Objects.requireNonNull(value);
        return value.booleanValue();
    }
}
