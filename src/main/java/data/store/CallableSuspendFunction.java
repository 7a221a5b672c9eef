/*
 * Wraps a Callable as a two-argument coroutine body whose own result is the callable's value.
 * invoke gets a fresh instance from create and runs invokeSuspend immediately, so the callable is
 * called on the invoking thread without suspending. Any throwable from the callable, checked or
 * not, leaves invoke unwrapped.
 */
package data.store;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.internal.g_2;

import kotlin.Unit;

public final class CallableSuspendFunction extends g_2 implements Function2<Object, Object, Object> {
    public final Callable callable;

    public CallableSuspendFunction(Callable callable,
                                   Continuation continuation) {
        super(2, continuation);
        this.callable = callable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallableSuspendFunction(this.callable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        // The callable's return value becomes invoke's return value directly.
        return ((CallableSuspendFunction) create((CoroutineScope) obj, (Continuation) other)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            U6.a_2.S(obj);
            return this.callable.call();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only lets the catch block end
            // without a return statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the callable's checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
