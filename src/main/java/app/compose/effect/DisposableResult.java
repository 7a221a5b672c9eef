/*
 * Wraps one int as the result Compose keeps for a DisposableEffect; the value is fixed at
 * construction.
 */
package app.compose.effect;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableResult implements DisposableEffectResult {

    public final int value;

    public DisposableResult(int value) {
        this.value = value;
    }

    private final void skip() {}

    private final void ignore() {}

    @Override
    public final void dispose() {
        int value = this.value;
    }
}
