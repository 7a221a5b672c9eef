/*
 * Marks a flow collection that was stopped on purpose and keeps the collector it belongs to. It
 * skips building a stack trace.
 */
package coroutine.flow.internal;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class AbortFlowException extends CancellationException {

    /**
     * Transient, so Java serialization leaves the collector out.
     */
    public final transient FlowCollector collector;

    public AbortFlowException(FlowCollector flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.collector = flowCollector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Sets an empty trace and returns the same instance, so no frames are captured.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
