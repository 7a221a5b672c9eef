/*
 * Continuation for a suspending element-collection routine. Its fields hold the routine's working
 * values between suspensions, and resuming calls collectElements again with this object.
 */
package app.time;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import app.coroutines.internal.Continuation2;

import owners.OwnerState;
import pipeline.ResultCollector;
import pipeline.SendOrderSuccessData;

public final class TimeRangeContinuation extends Continuation2 {
    public OwnerState owner;
    public ResultCollector collector;
    public kotlin.collections.l elements;
    public SendOrderSuccessData source;
    public Iterator iterator;
    public boolean started;
    public boolean done;
    public Object result;
    public int stateIndex;

    public TimeRangeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.coroutines.internal.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed. The call passes null or false
        // for every other argument, so anything the resumed routine needs must already be in these
        // fields.
        this.stateIndex |= Integer.MIN_VALUE;
        return AuthErrorsLocalizationCompanion.collectElements(null, null, null, null, false, false, this);
    }
}
