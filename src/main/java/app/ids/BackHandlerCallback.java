package app.ids;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Back-press callback that reads a function from Compose state on each press and invokes it, so
 * updating the state changes the action without re-registering the callback.
 */
public final class BackHandlerCallback extends OnBackPressedCallback {

    public final MutableState callbackState;

    public BackHandlerCallback(boolean enabled, MutableState callbackState) {
        super(enabled);
        this.callbackState = callbackState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.callbackState.getValue()).invoke();
    }
}
