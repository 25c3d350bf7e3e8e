package util;

import android.content.Context;

/**
 * String values in a named SharedPreferences file.
 */
public class PrefsStore {
    public static String getString(Context context, String file, String key, String defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String file, String key, String value) {
        // apply writes to disk later, but getString sees the new value at once from memory.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
