/*
 * Holds one shared Internal.Listener instance; the class declares no members of its own.
 */
package app.callbacks;

import seltevex.Internal;

public final class NoopCallback implements Internal.Listener {
    public static final Internal.Listener instance = new NoopCallback();
}
