/*
 * Runs a one-shot coroutine body that compares the offset held in ListScrollState.offsetState with
 * another float state and writes the Boolean outcome into a MutableState. invoke builds a fresh
 * instance for the given continuation through create and runs it at once. invokeSuspend contains
 * no suspension point, so the work finishes in that first call.
 */
package app.recipe.detail;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import app.coroutines.internal.SuspendBlock;

import app.coroutine3.CoroutineState;

import app.packages.ResultChecks;

import app.ui2.ListScrollState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class FloatStateSyncCoroutine extends SuspendBlock implements Function2 {
    public final /* synthetic */ MutableFloatState $floatState;
    public final /* synthetic */ MutableState $boolState;
    public final /* synthetic */ ListScrollState $config;

    public FloatStateSyncCoroutine(ListScrollState listScrollState, MutableFloatState mutableFloatState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$config = listScrollState;
        this.$floatState = mutableFloatState;
        this.$boolState = mutableState;
    }

    @Override // app.coroutines.internal.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance and continuation, while the three state references are
        // shared with the creator.
        return new FloatStateSyncCoroutine(this.$config, this.$floatState, this.$boolState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatStateSyncCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.internal.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // The comparison is strictly greater, so equal values store false: an offset of 12.0
        // against 12.0 gives false, and 12.5 gives true.
        Boolean bool = Boolean.valueOf(this.$config.offsetState.getFloatValue() > this.$floatState.getFloatValue());
        this.$boolState.setValue(bool);
        return Unit.INSTANCE;
    }
}
