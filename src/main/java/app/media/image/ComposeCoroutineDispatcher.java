/*
 * Dispatcher that adds nothing to DispatcherBase beyond passing it the context.
 */
package app.media.image;

import kotlin.coroutines.CoroutineContext;

public final class ComposeCoroutineDispatcher extends DispatcherBase {
    public ComposeCoroutineDispatcher(CoroutineContext context) {
        super(context);
    }
}
