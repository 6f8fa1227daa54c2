/*
 * Injects the main activity once its context becomes available. It casts the activity's generated
 * component to MainActivityInjector and passes it the activity, cast to MainActivity.
 */
package app.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import me.jallavo.android.MainActivity;

public class ActivityAttachListener implements OnContextAvailableListener {
    public final HiltActivityBase activity ;
    public ActivityAttachListener(HiltActivityBase activity){
        this.activity=activity;
    }
    @Override
    public void onContextAvailable(Context context) {
        // The injected flag on the activity stops a second injection if this callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            MainActivityInjector injector= ((MainActivityInjector) activity.generatedComponent());
            injector.injectMain((MainActivity) activity);
            return;
        }
    }}
