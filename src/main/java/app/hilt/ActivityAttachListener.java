package app.hilt;

import android.content.Context;

import me.jallavo.android.MainActivity;

public class ActivityAttachListener implements j.b_2 {
    public final HiltActivityBase activity ;
    public ActivityAttachListener(HiltActivityBase activity){
        this.activity=activity;
    }
    @Override
    public void a(Context context) {
        // The activity's shared injected flag keeps injection to once per instance, and the cast
        // assumes a MainActivity.
        if (!activity.injected) {
            activity.injected = true;
            MainActivityInjector injector= ((MainActivityInjector) activity.f());
            injector.injectMain((MainActivity) activity);
            return;
        }
    }}
