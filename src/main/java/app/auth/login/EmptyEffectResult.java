package app.auth.login;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

// Effect result that has nothing to release.
public final class EmptyEffectResult implements LifecyclePauseOrDisposeEffectResult {
    @Override
    public void runPauseOrOnDisposeEffect() {
    }
}
