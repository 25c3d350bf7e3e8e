package event;

/**
 * The user's power changed (a reward, an answer or a resurrection): pages that show it reload.
 */
public class PowerUpdatedEvent {
}
