package event;

/**
 * Posted when the ByteDance content SDK has started: its widgets can be made.
 */
public class InitedEvent {
}
