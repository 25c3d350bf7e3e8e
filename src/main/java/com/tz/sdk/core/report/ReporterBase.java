package com.tz.sdk.core.report;

/**
 * The reporting entity of the SDK. This base is the fallback used when no reporting module starts:
 * it is never activated, so {@link ReporterEngine#start} keeps looking for a module.
 */
public class ReporterBase {

    /**
     * Always false in this base; only an override can report activation.
     */
    public boolean isActivated() {
        return false;
    }
}
