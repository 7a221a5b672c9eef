/*
 * Resumption object for StateMappingCollector.emit. When resumed, it records the incoming value,
 * marks label and calls emit again with null and itself, so emit can read the stored label and
 * result.
 */
package app.ranks.details;

import app.coroutines.internal.Continuation2;
import app.dispatch.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends Continuation2 {

    public final StateMappingCollector owner;
    public int label;
    public Object result;

    public ResultContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
