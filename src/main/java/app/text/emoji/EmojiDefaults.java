package app.text.emoji;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Caches the main dispatcher from Dispatchers.getMain once, when the class first loads.
 */
public abstract class EmojiDefaults {

    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
