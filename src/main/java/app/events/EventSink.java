/*
 * Target that accepts one named event with its Bundle of parameters.
 */
package app.events;

import android.os.Bundle;

public interface EventSink {
    void onEvent(String eventName, Bundle eventBundle);
}
