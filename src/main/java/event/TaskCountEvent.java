package event;

/**
 * How many finished tasks wait for their reward, for the badge of the tab of that type.
 */
public class TaskCountEvent {
    /**
     * Finished tasks whose reward is not yet claimed; tab names which tab's badge shows the
     * number.
     */
    public final int count;
    public final String tab;

    public TaskCountEvent(int count, String tab) {
        this.count = count;
        this.tab = tab;
    }
}
