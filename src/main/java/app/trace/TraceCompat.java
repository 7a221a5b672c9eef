/*
 * Reports whether Android system tracing is enabled; @DoNotInline keeps the Trace.isEnabled call
 * inside its own method.
 */
package app.trace;

import android.os.Trace;

import androidx.annotation.DoNotInline;

public abstract class TraceCompat {
    @DoNotInline
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
