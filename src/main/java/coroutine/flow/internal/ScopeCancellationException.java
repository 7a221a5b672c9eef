/*
 * A CancellationException that takes a caller-given message and builds no stack frames.
 */
package coroutine.flow.internal;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {

    public ScopeCancellationException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Replaces the trace with an empty array and returns this instance.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
