/*
 * Mutable holder grouping a notification id, its builder, a factory callback and flags.
 */
package app.notify;

import androidx.core.app.NotificationCompat;

import app.notification.NotificationFactory;

public final class NotificationState {

    public int notificationId;
    public NotificationCompat.Builder notification;
    public NotificationFactory.Callback callback;
    public int flags;
}
