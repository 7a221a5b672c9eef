package app.menu.ui;

import androidx.compose.runtime.MutableIntState;

import app.coroutine3.CoroutineState;

import suspension.SuspendingLambda;

import app.menu4.ScrollItem;

import app.menu4.ScrollTabItem;

import shared.SharedUtils;

import core.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspending collector that moves the selected index when a tab scroll event arrives.
 */
public final class ScrollIndexUpdater extends SuspendingLambda implements Function2 {
    public final MutableIntState state;
    public Object event;

    public ScrollIndexUpdater(MutableIntState mutableIntState, Continuation continuation) {
        this.state = mutableIntState;
        // The state field is assigned before the super call, so it is set before base construction
        // runs.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScrollIndexUpdater updater = new ScrollIndexUpdater(this.state, continuation);
        updater.event = value;
        return updater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object item, Object continuation) {
        // Each event gets a fresh copy carrying that event, so concurrent events never share the
        // event field.
        ScrollIndexUpdater updater = (ScrollIndexUpdater) create((ScrollItem) item, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        SharedUtils.throwOnFailure($result);
        ScrollItem event = (ScrollItem) this.event;
        // Other scroll items are ignored and leave the index as it is.
        if (event instanceof ScrollTabItem) {
            int index = ((ScrollTabItem) event).index;
            this.state.m(index);
        }
        return UnitValue.INSTANCE;
    }
}
