package event;

/**
 * Posted once by AppServer when the app config is ready (from the server or, after the timeout,
 * the cached or built-in one).
 */
public class ConfigReadyEvent {
}
