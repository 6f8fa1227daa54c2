/*
 * Callback that receives one named event with its Bundle of parameters.
 */
package app.events;

import android.os.Bundle;

public interface EventReceiver {
    void onEventReceived(String eventName, Bundle eventBundle);
}
