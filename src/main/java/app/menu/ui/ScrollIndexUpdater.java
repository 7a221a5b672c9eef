/*
 * Suspend lambda that receives scroll events. For a ScrollTabItem it writes the item's index into
 * a MutableIntState, and it ignores every other event type. create makes a fresh copy that holds
 * the event, and invoke runs the body at once because it never suspends.
 */
package app.menu.ui;

import androidx.compose.runtime.MutableIntState;

import app.coroutine3.CoroutineState;

import app.coroutines.internal.SuspendLambda;

import app.menu4.ScrollItem;

import app.menu4.ScrollTabItem;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollIndexUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState state;
    public Object event;

    public ScrollIndexUpdater(MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableIntState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The event is stored on the new instance, not on this one, so each call reads its own
        // event.
        ScrollIndexUpdater updater = new ScrollIndexUpdater(this.state, continuation);
        updater.event = value;
        return updater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object item, Object continuation) {
        ScrollIndexUpdater updater = (ScrollIndexUpdater) create((ScrollItem) item, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit as the result. Its return value is dropped,
        // and Unit is returned to the caller.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        // This rethrows only if $result carries a failure; the Unit passed from invoke goes
        // through.
        ResultKt.throwOnFailure($result);
        ScrollItem event = (ScrollItem) this.event;
        if (event instanceof ScrollTabItem) {
            int index = ((ScrollTabItem) event).index;
            this.state.setIntValue(index);
        }
        return Unit.INSTANCE;
    }
}
