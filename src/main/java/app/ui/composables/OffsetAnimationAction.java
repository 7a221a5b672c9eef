/*
 * A no-argument action that checks the stored int against a predicate. If the predicate accepts
 * it, the action copies the target PackedSize state into the offset state, unless the two already
 * hold the same packed value.
 */
package app.ui.composables;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import geometry.PackedSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OffsetAnimationAction implements Function0 {
    public final Function1 predicate;
    public final int value;
    public final MutableState offsetState;
    public final MutableState targetState;

    public OffsetAnimationAction(final Function1 predicate, final int value, final MutableState offsetState, final MutableState targetState) {
        this.predicate = predicate;
        this.value = value;
        this.offsetState = offsetState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        // The value is boxed for the predicate, whose result must be a Boolean. A false result
        // leaves both states untouched.
        if (((Boolean) predicate.invoke(value))) {
            // The packed values are compared first so that setValue is skipped when they are
            // equal, which means no state write happens for an unchanged size.
            if (PackedSize.isEqual(((PackedSize) offsetState.getValue()).packedValue, ((PackedSize) targetState.getValue()).packedValue)) {
                return Unit.INSTANCE;
            }
            // A new PackedSize is built from the target's packed value instead of storing the
            // target's own object.
            offsetState.setValue(new PackedSize(((PackedSize) targetState.getValue()).packedValue));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
