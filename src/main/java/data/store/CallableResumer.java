/*
 * Runs a Callable inside a coroutine body and hands its outcome to a separate
 * CancellableContinuation, so that a caller suspended elsewhere resumes with the value. create
 * copies the callable and continuation into a new instance bound to the given completion. invoke
 * builds that instance and runs invokeSuspend at once on the calling thread.
 */
package data.store;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.internal.g_2;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public final class CallableResumer extends g_2 implements Function2<Object, Object, Object> {
    public final Callable callable;
    /**
     * This is the continuation resumed with the result. It is distinct from the completion passed
     * to the superclass.
     */
    public final CancellableContinuation continuation;

    public CallableResumer(Callable callable, CancellableContinuation continuation, Continuation completion) {
        // Arity 2 matches the (scope, completion) pair that invoke receives.
        super(2, completion);
        this.callable = callable;
        this.continuation = continuation;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CallableResumer(this.callable, this.continuation, completion);
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        // obj must be a CoroutineScope and other a Continuation, or the casts throw
        // ClassCastException.
        CallableResumer resumer = (CallableResumer) create((CoroutineScope) obj, (Continuation) other);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, so invoke always returns Unit.
        resumer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CancellableContinuation continuation = this.continuation;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        // Resume with the callable's result, or with its failure.
        try {
            continuation.resumeWith(this.callable.call());
        } catch (Throwable th) {
            continuation.resumeWith(U6.a_2.r(th));
        }
        // The body completes with Unit whether the callable returned or threw, because the catch
        // swallows the throwable after forwarding it.
        return Unit.INSTANCE;
    }
}
