/*
 * EmojiCompat initialization callback that records the outcome in the given EmojiState. Success
 * sets fontLoader to true and stores a true BooleanState. Failure stores TextDrawing.EmptyState,
 * which holds false, and leaves fontLoader unchanged.
 */
package app.text.emoji;

import androidx.emoji2.text.EmojiCompat;

import app.di9.EmojiState;

import compose.runtime.MutableStateImpl;

public final class EmojiStatusDelegate extends EmojiCompat.InitCallback {

    public final MutableStateImpl fontLoader;

    public final EmojiState stateHolder;

    public EmojiStatusDelegate(MutableStateImpl fontLoader, EmojiState stateHolder) {
        this.fontLoader = fontLoader;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        stateHolder.loadState = TextDrawing.EmptyState;
    }

    @Override
    public final void onInitialized() {
        fontLoader.setValue(Boolean.TRUE);
        stateHolder.loadState = new BooleanState(true);
    }
}
