/*
 * Suspend lambda that writes a debug log line naming each triggered event, passing the
 * LazyInitializer to ComposeHelpers.logDebug. create makes a copy for each event and stores the
 * event in L$0; invoke runs that copy's invokeSuspend straight away.
 */
package app.galvenor.events;

import app.coroutines.internal.SuspendLambda;

import app.packages.ResultKt;

import app.ui.common.ComposeHelpers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EventTriggeredLogger extends SuspendLambda implements Function2 {
    public Object L$0;
    public final LazyInitializer this$0;

    public EventTriggeredLogger(LazyInitializer lazyInitializer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = lazyInitializer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy keeps each event in its own L$0, so this instance's field is not shared
        // between events.
        EventTriggeredLogger eventTriggeredLogger = new EventTriggeredLogger(this.this$0, continuation);
        eventTriggeredLogger.L$0 = obj;
        return eventTriggeredLogger;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // The event must be a cloud.galvenor.mobile_sdk.models.l; any other type fails the cast.
        return ((EventTriggeredLogger) create((cloud.galvenor.mobile_sdk.models.l) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // For an event named open_menu this logs "Event triggered: open_menu".
        ComposeHelpers.logDebug(this.this$0, "Event triggered: " + ((cloud.galvenor.mobile_sdk.models.l) this.L$0).getName());
        return Unit.INSTANCE;
    }
}
