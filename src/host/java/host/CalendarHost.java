package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's calendar (Robolectric has no calendar provider): one calendar, and the events and
 * reminders the app writes into it, kept in memory.
 */
public class CalendarHost extends ContentProvider {
    /**
     * Each insert's values are kept as given, in insert order.
     */
    public final List<ContentValues> events = new ArrayList<>();
    public final List<ContentValues> reminders = new ArrayList<>();

    /** Puts a calendar on the device; returns it to read what the app wrote. */
    public static CalendarHost install() {
        return Robolectric.setupContentProvider(CalendarHost.class, CalendarContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every query answers with only the _ID column; only /calendars paths get a row (id 1), so
        // the app finds exactly one calendar and every other table reads as empty.
        MatrixCursor cursor = new MatrixCursor(new String[] {CalendarContract.Calendars._ID});
        if (uri.getPath().startsWith("/calendars")) {
            cursor.addRow(new Object[] {1L});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> table = uri.getPath().startsWith("/events") ? events
                : uri.getPath().startsWith("/reminders") ? reminders : null;
        if (table == null) {
            // Other tables refuse the insert, as a null return signals.
            return null;
        }
        table.add(values);
        // The id is the 1-based position in its own list, so events and reminders count
        // separately: the second event is .../events/2.
        return ContentUris.withAppendedId(uri, table.size());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
