/*
 * Turns each query-results-changed notification into a Unit sent on the channel with trySend,
 * which does not suspend, so listeners learn only that results changed.
 */
package app.cache.query;

import app.cash.sqldelight.Query$Listener;

import channels.EventChannel;
import kotlin.Unit;

public final class QueryListener implements Query$Listener {
    public final EventChannel callback;

    public QueryListener(EventChannel channel) {
        this.callback = channel;
    }

    @Override
    public final void queryResultsChanged() {
        Unit unit = Unit.INSTANCE;
        this.callback.trySend(unit);
    }
}
