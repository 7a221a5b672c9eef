/*
 * One class serves four suspend callbacks that do no work, chosen by the stored case number i.
 * Each invoke casts its arguments to the types its case expects, builds a fresh instance with
 * arity 3 and the same case, binds it to the given continuation and runs its body at once. Every
 * body only rethrows a failed result; case 0 answers FALSE and the others answer Unit.
 */
package lottie.compose;

import androidx.compose.foundation.gestures.PressGestureScope;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.geometry.Size;
import app.packages.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class DispatchingSuspendLambda extends SuspendLambda implements Function3 {
    public final int i;

    /**
     * The first argument goes to the superclass as arity and the third becomes the case number i;
     * the two are separate values.
     */
    public DispatchingSuspendLambda(int i, Continuation continuation, int size) {
        super(i, continuation);
        this.i = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.i) {
            case 0:
                ((Number) p1).intValue();
                Throwable throwable = (Throwable) p2;
                // The body's result is dropped and the case's own constant is returned, which
                // matches what that body returns.
                new DispatchingSuspendLambda(3, (Continuation) p3, 0).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
            case 1:
                CoroutineScope p12 = (CoroutineScope) p1;
                long size = ((Size) p2).packedValue;
                new DispatchingSuspendLambda(3, (Continuation) p3, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                CoroutineScope p13 = (CoroutineScope) p1;
                ((Number) p2).floatValue();
                new DispatchingSuspendLambda(3, (Continuation) p3, 2).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any i other than 0, 1 or 2 lands here and expects a PressGestureScope and a
                // Size.
                PressGestureScope coroutineScope = (PressGestureScope) p1;
                long size2 = ((Size) p2).packedValue;
                new DispatchingSuspendLambda(3, (Continuation) p3, 3).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.i) {
            case 0:
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
            case 1:
                CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            case 2:
                CoroutineState coroutineState3 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            default:
                CoroutineState coroutineState4 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
        }
    }
}
