/*
 * Keeps the playback state of an animation in Compose state objects and moves it forward by
 * elapsed frame time. advanceTime turns the gap since the last frame into a signed progress step,
 * wraps progress across iteration boundaries and stops at an iteration limit. setProgress keeps
 * the exact progress and the shown, possibly frame-snapped, progressValue in step. The suspend
 * methods n and o each run their lambda through a MutatorMutexBlock on the one shared MutatorMutex
 * at Default priority.
 */
package lottie.compose;

import app.compose.ComposeNodeHelper;
import app.compose.ComposeState;
import app.coroutine3.CoroutineState;
import app.coroutines3.ScopeKt;
import app.date.DateConverter;
import app.ui2.MutatePriority;
import app.ui2.MutatorMutex;
import app.ui2.MutatorMutexBlock;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimatable;

import kotlin.Unit;

public final class LottieAnimatableImpl implements LottieAnimatable {
    public final ComposeState composition;
    public final androidx.compose.runtime.d direction;
    public final ComposeState iteration;
    public final ComposeState isPlaying;
    public final ComposeState lastFrameTime;
    public final androidx.compose.runtime.d maxProgress;
    public final ComposeState maxIterations;
    public final MutatorMutex mutex;
    public final ComposeState pendingChange;
    public final ComposeState progress;
    public final ComposeState progressValue;
    public final ComposeState reverse;
    public final ComposeState speed;
    public final ComposeState useFrames;

    public LottieAnimatableImpl() {
        Boolean bool = Boolean.FALSE;
        ComposeState k = ComposeNodeHelper.mutableStateOf(bool);
        this.isPlaying = k;
        this.iteration = ComposeNodeHelper.mutableStateOf(1);
        this.maxIterations = ComposeNodeHelper.mutableStateOf(1);
        this.reverse = ComposeNodeHelper.mutableStateOf(bool);
        this.pendingChange = ComposeNodeHelper.mutableStateOf(null);
        this.speed = ComposeNodeHelper.mutableStateOf(Float.valueOf(1.0f));
        this.useFrames = ComposeNodeHelper.mutableStateOf(bool);
        // direction and maxProgress are derived from this object's other states through
        // DerivedStateLambda cases 1 and 0.
        this.direction = ComposeNodeHelper.derivedStateOf(new DerivedStateLambda(this, 1));
        this.composition = ComposeNodeHelper.mutableStateOf(null);
        Float valueOf = Float.valueOf(0.0f);
        this.progress = ComposeNodeHelper.mutableStateOf(valueOf);
        this.progressValue = ComposeNodeHelper.mutableStateOf(valueOf);
        // Long.MIN_VALUE means no frame time has been recorded yet, so advanceTime uses 0 as the
        // first elapsed time.
        this.lastFrameTime = ComposeNodeHelper.mutableStateOf(Long.MIN_VALUE);
        this.maxProgress = ComposeNodeHelper.derivedStateOf(new DerivedStateLambda(this, 0));
        ComposeNodeHelper.derivedStateOf(new DerivedStateLambda(this, 2));
        this.mutex = new MutatorMutex();
    }

    // Returns false once the given number of iterations has been reached.
    public static final boolean advanceTime(LottieAnimatableImpl lottieAnimatableImpl, int i, long j) {
        LottieComposition cVar = lottieAnimatableImpl.p();
        // With no composition loaded nothing moves, and true is returned so playback is not
        // reported as finished.
        if (cVar == null) {
            return true;
        }
        ComposeState composeState = lottieAnimatableImpl.lastFrameTime;
        // Elapsed time since the previous frame. The new time j is stored right after, so the next
        // call measures from this frame.
        long j2 = ((Number) composeState.getValue()).longValue() == Long.MIN_VALUE ? 0L
                : j - ((Number) composeState.getValue()).longValue();
        composeState.setValue(j);
        // Each q() call throws if a pending change is set, before progress or iteration are
        // touched.
        lottieAnimatableImpl.q();
        lottieAnimatableImpl.q();
        // j2 / 1000000.0f is float division, so 16_666_667 becomes about 16.67 before the division by cVar.b().
        float f = j2 / 1000000.0f / cVar.b();
        androidx.compose.runtime.d direction = lottieAnimatableImpl.direction;
        // The signed step is direction times f, so a negative direction moves progress toward 0.
        float floatValue = ((Number) direction.getValue()).floatValue() * f;
        float directionValue = ((Number) direction.getValue()).floatValue();
        ComposeState composeState2 = lottieAnimatableImpl.progress;
        float floatValue2;
        // floatValue2 is how far the moved progress passes its end: below 0 in reverse or above 1
        // forward. A negative result means progress stays within range.
        if (directionValue < 0.0f) {
            floatValue2 = 0.0f - (((Number) composeState2.getValue()).floatValue() + floatValue);
        } else {
            floatValue2 = ((Number) composeState2.getValue()).floatValue() + floatValue - 1.0f;
        }
        if (floatValue2 < 0.0f) {
            // Progress is still in range, so the clamped progress plus the step is stored and play
            // continues.
            lottieAnimatableImpl.setProgress(DateConverter.clamp(((Number) composeState2.getValue()).floatValue(), 0.0f, 1.0f) + floatValue);
            return true;
        }
        // j3 counts full extra passes. For example, going forward with progress 0.9 and a step of
        // 1.3, floatValue2 is 1.2, so j3 is 1, j4 adds 2 iterations, and progress becomes 0.2.
        int j3 = (int) (floatValue2 / 1.0f);
        int j4 = j3 + 1;
        // If adding j4 would pass the limit i, for example iteration 3 with i of 3 and j4 of 1,
        // progress goes to maxProgress and the iteration is pinned to i.
        if (lottieAnimatableImpl.l() + j4 > i) {
            lottieAnimatableImpl.setProgress(lottieAnimatableImpl.getMaxProgress());
            lottieAnimatableImpl.setIteration(i);
            return false;
        }
        lottieAnimatableImpl.setIteration(lottieAnimatableImpl.l() + j4);
        float f2 = floatValue2 - j3 * 1.0f;
        // The leftover f2 is measured down from 1 in reverse and up from 0 going forward.
        lottieAnimatableImpl.setProgress(((Number) direction.getValue()).floatValue() < 0.0f ? 1.0f - f2 : 0.0f + f2);
        return true;
    }

    public static final void setPlaying(LottieAnimatableImpl lottieAnimatableImpl, boolean bool) {
        lottieAnimatableImpl.isPlaying.setValue(bool);
    }

    @Override
    public final LottieComposition p() {
        return (LottieComposition) this.composition.getValue();
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(j());
    }

    @Override
    public final float getSpeed() {
        return ((Number) this.speed.getValue()).floatValue();
    }

    @Override
    public final float j() {
        return ((Number) this.progressValue.getValue()).floatValue();
    }

    @Override
    public final int l() {
        return ((Number) this.iteration.getValue()).intValue();
    }

    public final void setIteration(int i) {
        this.iteration.setValue(Integer.valueOf(i));
    }

    public final float getMaxProgress() {
        return ((Number) this.maxProgress.getValue()).floatValue();
    }

    public final void setProgress(float f) {
        // progress always keeps the exact value; only progressValue, which j() and getValue()
        // read, may be snapped.
        this.progress.setValue(Float.valueOf(f));
        if (((Boolean) this.useFrames.getValue()).booleanValue()) {
            LottieComposition cVar = p();
            if (cVar != null) {
                // Snap the shown progress to a whole frame.
                f -= f % (1 / cVar.n);
            }
        }
        this.progressValue.setValue(Float.valueOf(f));
    }

    // Any pending change that is set cannot be cast to the expected type.
    @Override
    public final void q() {
        if (this.pendingChange.getValue() != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public final Object n(LottieComposition cVar, int i, int i1, boolean z, float f, float f1, boolean z1, IterationMode mode,
            boolean z2, AnimatableContinuation continuation) {
        AnimateLambda lambda = new AnimateLambda(this, i, i1, z, f, cVar, f1, z2, z1, mode, null);
        MutatePriority priority = MutatePriority.Default;
        MutatorMutex mutex = this.mutex;
        // coroutineScope either suspends, in which case COROUTINE_SUSPENDED is handed straight up,
        // or completes, in which case Unit is returned.
        Object result = ScopeKt.coroutineScope(new MutatorMutexBlock(priority, mutex, lambda, null), continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object o(LottieComposition cVar, float f, int i, boolean z, AnimatableContinuation continuation) {
        // o's lambda replaces composition, progress and iteration and stops play, under the same
        // mutex and priority that n uses.
        SetAnimationStateLambda lambda = new SetAnimationStateLambda(this, cVar, f, i, z, null);
        MutatePriority priority = MutatePriority.Default;
        MutatorMutex mutex = this.mutex;
        Object result = ScopeKt.coroutineScope(new MutatorMutexBlock(priority, mutex, lambda, null), continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
