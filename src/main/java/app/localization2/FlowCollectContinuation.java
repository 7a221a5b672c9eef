/*
 * Resumable frame for LocalizationEmitter.updateLocalization. The provider, stateFlow and
 * previousValue fields keep the method's working values alive while it is suspended. Each resume
 * stores the incoming result and calls the method again with this frame.
 */
package app.localization2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final LocalizationEmitter owner;
    public LocalizationProviderImpl provider;
    public MutableStateFlow stateFlow;
    public Object previousValue;
    public Object result;
    public int label;                       // State label for suspension points

    public FlowCollectContinuation(LocalizationEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells updateLocalization to reuse this frame instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return owner.updateLocalization(this);
    }
}
