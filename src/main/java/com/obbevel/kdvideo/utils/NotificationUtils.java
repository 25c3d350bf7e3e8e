package com.obbevel.kdvideo.utils;

import androidx.core.app.NotificationManagerCompat;

import com.obbevel.kdvideo.Application;

/**
 * Notification permission, as the user left it in the system settings.
 */
public class NotificationUtils {
    /**
     * False until onReturnFromSettings has run for the first time.
     */
    public static boolean enabled;

    /** Reads again, after the user came back from the settings, whether notifications may show. */
    public static void onReturnFromSettings() {
        // Application.get() must not be null here.
        enabled = NotificationManagerCompat.from(Application.get()).areNotificationsEnabled();
    }
}
