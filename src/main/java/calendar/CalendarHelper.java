package calendar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Writes events into the system calendar (needs WRITE_CALENDAR).
 */
public class CalendarHelper {
    /**
     * Adds the event with its reminder to the first calendar on the device: 0 when added, -1 when
     * there is no calendar or the provider refused it.
     */
    public static int addEvent(Context context, CalendarEvent event) {
        ContentResolver resolver = context.getContentResolver();
        // Stays -1 when the query gives null or no rows.
        long calendarId = -1;
        // Takes whichever row the provider returns first, with no order or account filter.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[] {CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
        }
        if (calendarId < 0) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, event.title);
        values.put(CalendarContract.Events.DESCRIPTION, event.description);
        values.put(CalendarContract.Events.EVENT_LOCATION, event.location);
        values.put(CalendarContract.Events.DTSTART, event.start);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // The provider wants DTEND on a single event, and DURATION without DTEND on a repeating
        // one.
        if (TextUtils.isEmpty(event.rule)) {
            values.put(CalendarContract.Events.DTEND, event.end);
        } else {
            values.put(CalendarContract.Events.RRULE, event.rule);
            // Whole seconds, at least 1: start 0 and end 3600000 give "PT3600S", and an end before
            // the start gives "PT1S".
            values.put(CalendarContract.Events.DURATION, "PT" + Math.max(1, (event.end - event.start) / 1000) + "S");
        }
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri == null) {
            return -1;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last segment of the uri the insert returned.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, event.reminderMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // When only the reminder fails, the event stays in the calendar but -1 is returned.
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null ? -1 : 0;
    }
}
