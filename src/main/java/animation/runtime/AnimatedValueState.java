/*
 * A Compose State whose value is read from valueHolder, which is seeded with the start value. The
 * object also keeps the start and end values, the converter and an AnimationRunner built from the
 * repeating spec. Other code steps that runner, and the owning AnimationRunnerEffect tracks the
 * state.
 */
package animation.runtime;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

import O.b0_2;
import O.b_2;

public final class AnimatedValueState implements State {
    public AnimationSpec animationSpec;
    public final ValueConverter converter;
    public Number endValue;
    public boolean isFinished;
    public boolean isRunning;
    public final AnimationRunnerEffect owner;
    public final b0_2 valueHolder;
    public AnimationRunner animationRunner;
    public long startTime;
    public Number startValue;

    public AnimatedValueState(AnimationRunnerEffect animationRunnerEffect, Number number, Number number2, ValueConverter twoWayConverter, RepeatingSpec repeatingSpec) {
        b0_2 k;
        this.owner = animationRunnerEffect;
        this.startValue = number;
        this.endValue = number2;
        this.converter = twoWayConverter;
        k = b_2.k(number);
        this.valueHolder = k;
        // The runner receives the start and end references as they are at construction. Assigning
        // new numbers to startValue or endValue later does not reach this runner unless
        // animationRunner is replaced.
        this.animationRunner = new AnimationRunner(repeatingSpec, twoWayConverter, this.startValue, this.endValue, null);
    }

    @Override // androidx.compose.runtime.State
    public Object getValue() {
        // Reads go through the holder, so a composable that reads the value observes whatever was
        // last stored in valueHolder, not startValue.
        return this.valueHolder.getValue();
    }
}
