package calendar;

/**
 * One event to put into the system calendar; times in milliseconds, rule an RFC 5545 RRULE or
 * null, and the reminder this many minutes before the start.
 */
public class CalendarEvent {
    public final String title;
    public final String description;
    public final String location;
    public final long start;
    public final long end;
    /**
     * Minutes before start. 0 reminds at the start itself.
     */
    public final int reminderMinutes;
    /**
     * When null or empty, the event happens once and ends at end. Otherwise it repeats, and end
     * minus start is each occurrence's length.
     */
    public final String rule;

    public CalendarEvent(String title, String description, String location, long start, long end, int reminderMinutes, String rule) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.start = start;
        this.end = end;
        this.reminderMinutes = reminderMinutes;
        this.rule = rule;
    }
}
