/*
 * Holds one shared EmojiState built when the class loads. Its load state comes from loadFontState
 * only if EmojiCompat is already configured at that moment; otherwise it stays null.
 */
package app.text.emoji;

import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate;
import androidx.emoji2.text.EmojiCompat;

import app.di9.EmojiState;

public final class EmojiCompatStatusImpl implements EmojiCompatStatusDelegate {

    public static final EmojiState emojiCompatState;

    static {
        EmojiState state = new EmojiState();
        state.loadState = EmojiCompat.isConfigured() ? state.loadFontState() : null;
        emojiCompatState = state;
    }
}
