package mvi.store.restaurant.stocks;

/**
 * Stateless singleton state; every instance compares equal, so INSTANCE and any other copy behave
 * alike.
 */
public final class IdleStocksState implements StocksStore.State {
    public static final IdleStocksState INSTANCE = new IdleStocksState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleStocksState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1579355414;
    }

    @Override
    public final String toString() {
        return "Idle";
    }

    /**
     * getData casts this to DataState, which this class is not, so the call always throws
     * ClassCastException.
     */
    @Override
    public final DataState getData() {
        return (DataState) (Object) this;
    }
}
