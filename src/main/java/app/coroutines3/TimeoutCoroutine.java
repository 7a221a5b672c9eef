/*
 * Timeout coroutine: a ScopedCoroutine over the caller's continuation and context that cancels
 * itself with a CoroutineTimeoutException when it is run as a Runnable. Scheduling run after
 * timeMillis is up to whoever holds the Runnable. nameString adds timeMillis to the debug name.
 */
package app.coroutines3;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayWithTimeoutDiagnostics;

import app.coroutines.internal.Continuation2;
import app.util.UiUtils;

import durations.DurationFactory;
import scopes.ScopedCoroutine;
import timing.DurationSpan;
import timing.TimeScale;

public final class TimeoutCoroutine extends ScopedCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation2 continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override // scopes.ScopedCoroutine
    public final String nameString() {
        return UiUtils.appendLongChar(new StringBuilder().append(super.nameString()).append("(timeMillis="), this.timeMillis, ')');
    }

    @Override // java.lang.Runnable
    public final void run() {
        Delay delay = DelayKt.getDelay(this.context);
        DelayWithTimeoutDiagnostics diagnostics;
        // Only a Delay that also implements DelayWithTimeoutDiagnostics can supply its own
        // message; any other Delay, or none, gets the default text.
        if (delay instanceof DelayWithTimeoutDiagnostics) {
            diagnostics = (DelayWithTimeoutDiagnostics) delay;
        } else {
            diagnostics = null;
        }
        long timeMillis = this.timeMillis;
        String message;
        if (diagnostics != null) {
            int defaultSpan = DurationSpan.DEFAULT;
            DurationFactory.toDuration(timeMillis, TimeScale.MILLISECONDS);
            message = diagnostics.j();
            // If the diagnostics call returns null, the message falls back to the same default
            // text as the else branch, built from the fixed prefix, timeMillis and the ms unit.
            if (message == null) {
                message = UiUtils.concatLong("Timed out waiting for ", " ms", timeMillis);
            }
        } else {
            message = UiUtils.concatLong("Timed out waiting for ", " ms", timeMillis);
        }
        // The exception carries this coroutine together with the message, so the failure names the
        // coroutine that timed out.
        cancelCoroutine(new CoroutineTimeoutException(message, this));
    }
}
