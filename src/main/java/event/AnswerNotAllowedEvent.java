package event;

/**
 * An answer was tapped while answering is closed.
 */
public class AnswerNotAllowedEvent {
}
