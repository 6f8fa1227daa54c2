/*
 * Appends the value and then the separator, and returns the builder's full contents, including
 * anything appended earlier.
 */
package app.graphql;

import field.FieldValue;

public final class StringBuilderKt {
    public static String appendAndToString(StringBuilder $this$appendAndToString, FieldValue value, char separator) {
        $this$appendAndToString.append(value);
        $this$appendAndToString.append(separator);
        return $this$appendAndToString.toString();
    }
}
