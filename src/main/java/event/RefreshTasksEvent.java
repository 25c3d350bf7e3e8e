package event;

/**
 * Asks the task list to load again.
 */
public class RefreshTasksEvent {
}
