package event;

import com.obbevel.kdvideo.service.TasksServiceBackend;

/**
 * Posted when the task list arrived from the server.
 */
public class TasksLoadedEvent {
    /**
     * The server's task list as it was received.
     */
    public final TasksServiceBackend.TasksResponse response;

    public TasksLoadedEvent(TasksServiceBackend.TasksResponse response) {
        this.response = response;
    }
}
