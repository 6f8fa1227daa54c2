/*
 * Reads a required int field and unboxes it, throwing NullPointerException when the reader returns
 * null for it.
 */
package app.graphql;

import java.util.Objects;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;

public final class IntResultsKt {
    public static final int requireInt(ResponseReader $this$requireInt, ResponseField field) {
        Integer value = $this$requireInt.readInt(field);
        Objects.requireNonNull(value);
        return value.intValue();
    }
}
