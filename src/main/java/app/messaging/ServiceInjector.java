/*
 * Injects dependencies into a PushNotificationService; called from MessagingServiceBase.onCreate.
 */
package app.messaging;

import me.jallavo.android.fcm.PushNotificationService;

public interface ServiceInjector {
    void injectService(PushNotificationService service);
}
