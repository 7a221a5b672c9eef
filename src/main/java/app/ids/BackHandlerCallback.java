package app.ids;

import androidx.activity.p_2;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class BackHandlerCallback extends p_2 {

    public final MutableState callbackState;

    public BackHandlerCallback(boolean enabled, MutableState callbackState) {
        super(enabled);
        this.callbackState = callbackState;
    }

    /**
     * The state is read on every back press, so whatever lambda it holds at that moment is the one
     * that runs.
     */
    @Override
    public final void b() {
        ((Function0) this.callbackState.getValue()).invoke();
    }
}
