/*
 * Singleton screen state for loading: every instance compares equal to every other, hashes to one
 * fixed constant and prints as "Loading".
 */
package app.order.button;

public final class LoadingState extends ScreenState {
    public static final LoadingState INSTANCE;

    static {
        CheckoutStage stage = CheckoutStage.ORDER;
        INSTANCE = new LoadingState();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoadingState;
    }

    @Override
    public int hashCode() {
        return -1965467749;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
