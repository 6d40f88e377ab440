/*
 * A static pass-through: every call goes straight to CrashlyticsManager, and the private
 * constructor prevents instances.
 */
package app.core.report.trace;

import app.crashlytics.CrashlyticsManager;

/**
 * Leaves short breadcrumbs of what the screen showed (a dialog opened, its message) in the crash
 * report's trace ring.
 */
public final class TraceManager {

    private TraceManager() {
    }

    public static void addTrace(String trace) {
        CrashlyticsManager.addTrace(trace);
    }

    /**
     * The detail (a dialog's message) is shortened by the trace ring.
     */
    public static void addTrace(String trace, String detail) {
        CrashlyticsManager.addTrace(trace, detail);
    }
}
