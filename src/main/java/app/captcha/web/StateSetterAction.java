/*
 * A no-argument action that writes a Boolean into a MutableState and runs a callback. The kind
 * value chooses both the Boolean written and the order of the two steps.
 */
package app.captcha.web;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final MutableState state;

    public StateSetterAction(Function0 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 write the state first, so the callback sees the new value. Any other kind
        // runs the callback first, while the state still holds its old value.
        switch (kind) {
            case 0:
                Boolean visible = Boolean.TRUE;
                state.setValue(visible);
                Function0 action = callback;
                // Only kind 0 tolerates a null callback; the other branches call it directly.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Boolean hidden = Boolean.FALSE;
                state.setValue(hidden);
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
