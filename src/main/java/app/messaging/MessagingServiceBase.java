package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.supplier.b_2;

import dagger.hilt.android.internal.managers.g_2;

import me.jallavo.android.fcm.PushNotificationService;

public abstract class MessagingServiceBase extends FirebaseMessagingService implements b_2 {

    public volatile g_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object f() {
        // Double-checked locking on the volatile field creates only one g_2 per service.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public void onCreate() {
        // Injection runs once, before super.onCreate; the cast requires this to be a
        // PushNotificationService.
        if (!injected) {
            injected = true;
            ((ServiceInjector) f()).injectService((PushNotificationService) this);
        }
        super.onCreate();
    }
}
