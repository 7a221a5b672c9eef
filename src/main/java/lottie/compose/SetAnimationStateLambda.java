/*
 * Suspend body that puts an animatable into a fixed state in one step: it sets the composition,
 * progress and iteration, stops playback and, when resetTime is set, clears the last frame time.
 * LottieAnimatableImpl.o wraps it in a MutatorMutexBlock, and invoke runs a fresh copy bound to
 * the given continuation.
 */
package lottie.compose;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.packages.ResultKt;

import com.airbnb.lottie.LottieComposition;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SetAnimationStateLambda extends SuspendLambda implements Function1 {
    public final int iterations;
    public final LottieAnimatableImpl animatable;
    public final LottieComposition composition;
    public final boolean resetTime;
    /**
     * invokeSuspend uses this value as the progress passed to setProgress; it is never written to
     * the speed state.
     */
    public final float speed;

    public SetAnimationStateLambda(LottieAnimatableImpl lottieAnimatableImpl, LottieComposition cVar, float f, int i, boolean z, Continuation continuation) {
        super(1, continuation);
        this.animatable = lottieAnimatableImpl;
        this.composition = cVar;
        this.speed = f;
        this.iterations = i;
        this.resetTime = z;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SetAnimationStateLambda(this.animatable, this.composition, this.speed, this.iterations, this.resetTime, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetAnimationStateLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LottieAnimatableImpl lottieAnimatableImpl = this.animatable;
        LottieComposition cVar = this.composition;
        lottieAnimatableImpl.composition.setValue(cVar);
        float f = this.speed;
        // setProgress runs after the composition is stored, so with useFrames on, the frame
        // snapping uses the new composition.
        lottieAnimatableImpl.setProgress(f);
        lottieAnimatableImpl.setIteration(this.iterations);
        lottieAnimatableImpl.isPlaying.setValue(Boolean.FALSE);
        // Long.MIN_VALUE makes the next advanceTime treat the first elapsed time as 0.
        if (this.resetTime) {
            lottieAnimatableImpl.lastFrameTime.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
