package reporter;

/**
 * Outcome of {@code ReporterEngine.start}.
 */
public enum ReporterStartResult {
    /**
     * Only REPORTER_OK means the start went through; the other two are failures.
     */
    REPORTER_OK,
    REPORTER_INIT_FAILED,
    REPORTER_NOT_FOUND
}
