package app.tracing;

import android.os.Trace;

public final class TraceUtils {
    /**
     * Whether tracing is on.
     */
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
