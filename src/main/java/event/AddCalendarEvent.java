package event;

/**
 * Posted when a sign-in reminder was added to the calendar.
 */
public class AddCalendarEvent {
}
