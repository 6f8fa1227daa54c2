/*
 * Firebase messaging service base that lazily creates a Hilt ServiceComponentManager and uses its
 * component to inject the service once, in onCreate, before super.onCreate runs. The cast in
 * onCreate requires the running instance to be a PushNotificationService.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import me.jallavo.android.fcm.PushNotificationService;

public abstract class MessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates only one manager per service.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate call from injecting twice.
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).injectService((PushNotificationService) this);
        }
        super.onCreate();
    }
}
