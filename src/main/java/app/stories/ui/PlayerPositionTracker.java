/*
 * A one-shot coroutine body that connects an ExoPlayer to four Compose state holders. When it
 * runs, it builds a listener from PlayerStateListenerKt.playerStateListener around the position,
 * duration, playing and buffering states and adds it to the player. It then completes at once
 * without suspending. The states are updated later by that listener, not by this coroutine, and
 * each run calls addListener exactly once.
 */
package app.stories.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.CoroutineState;

import app.coroutines.internal.SuspendLambda;

import app.packages.ResultKt;

public final class PlayerPositionTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer $player;
    public final MutableLongState $playerDuration$delegate;
    public final MutableState $playerIsBuffering$delegate;
    public final MutableState $playerIsPlaying$delegate;
    public final MutableLongState $playerPosition$delegate;

    public PlayerPositionTracker(ExoPlayer exoPlayer, MutableLongState mutableLongState, MutableLongState mutableLongState2, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$player = exoPlayer;
        this.$playerPosition$delegate = mutableLongState;
        this.$playerDuration$delegate = mutableLongState2;
        this.$playerIsPlaying$delegate = mutableState;
        this.$playerIsBuffering$delegate = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.$playerIsBuffering$delegate;
        return new PlayerPositionTracker(this.$player, this.$playerPosition$delegate, this.$playerDuration$delegate, this.$playerIsPlaying$delegate, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast back is sound because create always returns a PlayerPositionTracker.
        return ((PlayerPositionTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final MutableLongState mutableLongState = this.$playerDuration$delegate;
        final MutableLongState mutableLongState2 = this.$playerPosition$delegate;
        final MutableState mutableState = this.$playerIsPlaying$delegate;
        final MutableState mutableState2 = this.$playerIsBuffering$delegate;
        // The listener takes its arguments as position, duration, playing, buffering, which
        // differs from the constructor's order. Swapping the two long states would report the
        // duration as the position.
        this.$player.addListener(PlayerStateListenerKt.playerStateListener(mutableLongState2, mutableLongState, mutableState, mutableState2));
        return Unit.INSTANCE;
    }
}
