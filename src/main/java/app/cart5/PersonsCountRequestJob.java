/*
 * A suspend lambda that takes a persons count and prints a log line announcing a server request
 * for that count, then completes with Unit. invoke builds a fresh job through create and runs its
 * body at once.
 */
package app.cart5;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import kotlin.Unit;

import app.coroutines.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.packages.ResultKt;

public final class PersonsCountRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned only by create from the first argument. invokeSuspend reads it, so it has to be set
     * before the body runs.
     */
    public int personsCount;

    public PersonsCountRequestJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every call makes a new job with arity 2, so separate invocations never share
        // personsCount.
        PersonsCountRequestJob job = new PersonsCountRequestJob(2, completion);
        job.personsCount = ((Number) value).intValue();
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        // The int is boxed again, so 3 becomes Integer 3. The body that runs is the new job's, not
        // this instance's.
        return ((PersonsCountRequestJob) create(Integer.valueOf(intValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed previous result is rethrown here, before anything is printed.
        ResultKt.throwOnFailure(outcome);
        System.out.println(a_2.j(this.personsCount, "create server request on persons count change "));
        return Unit.INSTANCE;
    }
}
