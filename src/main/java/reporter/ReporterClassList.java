package reporter;

import java.util.ArrayList;

/**
 * Class names of the reporting modules built into the app, first one used. No reporting module is
 * in this app, so the list is empty.
 */
public class ReporterClassList extends ArrayList<String> {
}
