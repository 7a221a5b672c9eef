/*
 * A coroutine body, run once per launch, that resets a slider's progress to zero whenever the
 * captured active flag is false and otherwise leaves progress untouched. It reads and writes the
 * Compose states directly and finishes without suspending.
 */
package app.stories.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.CoroutineState;

import app.coroutines.internal.SuspendLambda;

import app.packages.ResultKt;

public final class SliderAnimationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $isActive$delegate;
    public final MutableFloatState $progress$delegate;

    public SliderAnimationEffect(MutableState mutableState, MutableFloatState mutableFloatState, Continuation continuation) {
        super(2, continuation);
        this.$isActive$delegate = mutableState;
        this.$progress$delegate = mutableFloatState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SliderAnimationEffect(this.$isActive$delegate, this.$progress$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded and Unit is returned directly. This is
        // equivalent here because invokeSuspend never suspends and returns Unit unless it throws.
        SliderAnimationEffect sliderAnimationEffect = (SliderAnimationEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sliderAnimationEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For example, with isActive false and progress at 0.6, progress becomes 0.0, while with
        // isActive true it stays at 0.6. The cast assumes the state holds a Boolean.
        if (!((Boolean) this.$isActive$delegate.getValue()).booleanValue()) {
            this.$progress$delegate.setFloatValue(0.0f);
        }
        return Unit.INSTANCE;
    }
}
