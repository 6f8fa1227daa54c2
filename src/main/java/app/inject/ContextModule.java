/*
 * Hands out the Context stored in a ContextHolder, throwing NullPointerException with a message
 * when that Context is null.
 */
package app.inject;

import android.content.Context;

import java.util.Objects;

import dc.Defaults;

/**
 * Lift context
 */
public final class ContextModule implements Defaults {
    public static Context provideContext(ContextHolder holder) {
        return Objects.requireNonNull(holder.context, "Cannot return null from a non-@Nullable @Provides method");
    }
}
