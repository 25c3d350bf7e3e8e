package event;

/**
 * Posted sticky, so the task list loads again when it next subscribes.
 */
public class StickyRefreshEvent {
}
