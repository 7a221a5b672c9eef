/*
 * Disposable effect result whose dispose does nothing, for effects with nothing to release.
 */
package app.stack.animation;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposableEffect implements DisposableEffectResult {
    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
    }
}
