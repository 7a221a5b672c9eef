package mvi.store.restaurant.stocks;

/**
 * Stateless singleton state; equality depends only on the type, never on identity.
 */
public final class LoadingStocksState implements StocksStore.State {
    public static final LoadingStocksState INSTANCE = new LoadingStocksState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingStocksState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2117208902;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    /**
     * getData casts this to DataState, which this class is not, so calling it always throws
     * ClassCastException.
     */
    @Override
    public final DataState getData() {
        return (DataState) (Object) this;
    }
}
