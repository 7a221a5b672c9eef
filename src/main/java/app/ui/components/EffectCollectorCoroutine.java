/*
 * Starts a PendingLoadCoroutine for a HalvesDetailsComponent inside a given CoroutineScope. invoke
 * gets a fresh instance from create, which copies the stored scope and component, then runs
 * invokeSuspend on it once. That body launches the child coroutine and returns Unit at once,
 * without waiting for the child to run.
 */
package app.ui.components;

import app.cart.halve.HalvesDetailsComponent;

import app.coroutines.internal.SuspendLambda;

import app.coroutines3.CoroutineBuilders;

import app.coroutine3.CoroutineState;

import app.packages.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EffectCollectorCoroutine extends SuspendLambda implements Function2 {
    public final HalvesDetailsComponent effect;

    public final CoroutineScope scope;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HalvesDetailsComponent halvesDetailsComponent = this.effect;
        CoroutineScope coroutineScope = this.scope;
        return new EffectCollectorCoroutine(coroutineScope, halvesDetailsComponent, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call works on its own new instance, so the object invoke is called on is never
        // itself run.
        EffectCollectorCoroutine coroutine = (EffectCollectorCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PendingLoadCoroutine effectCollector;
        CoroutineScope coroutineScope;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        coroutineScope = this.scope;
        // The child receives the component and a null continuation, and it is started through
        // launch rather than called directly.
        effectCollector = new PendingLoadCoroutine(this.effect, null);
        // The value launch returns is discarded, so this class keeps no handle it could use to
        // cancel or await the child.
        CoroutineBuilders.launch(coroutineScope, null, null, effectCollector, 3);

        return Unit.INSTANCE;
    }

    public EffectCollectorCoroutine(CoroutineScope scope, HalvesDetailsComponent effect, Continuation $completion) {
        super(2, $completion);

        this.scope = scope;
        this.effect = effect;
    }
}
