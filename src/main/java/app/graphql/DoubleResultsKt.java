/*
 * Reads a required double field and unboxes it, throwing NullPointerException when the reader
 * returns null for the field.
 */
package app.graphql;

import java.util.Objects;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;

public final class DoubleResultsKt {
    public static final double requireDouble(ResponseReader $this$requireDouble, ResponseField field) {
        Double value = $this$requireDouble.readDouble(field);
        Objects.requireNonNull(value);
        return value.doubleValue();
    }
}
