/*
 * Reports the input mode by reading inputMode from the ScreenState held in a state holder, which
 * the constructor seeds from its int argument.
 */
package app.input;

import O.b0_2;
import O.b_2;

import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.platform.n_2;

public final class ComposeInputModeManager implements InputModeManager {
    public final b0_2 stateHolder;

    public ComposeInputModeManager(int i, n_2 platformHandler) {
        this.stateHolder = b_2.k(new ScreenState(i));
    }

    @Override
    public final int a() {
        return ((ScreenState) this.stateHolder.getValue()).inputMode;
    }
}
