package app.appset;

/**
 * Holds a long value and the state of the value held before; UiUtils.resetAndSet resets the state
 * before it sets a new value. No other file uses it.
 */
public class AppSetComponent {
    private final State state = new State();
    private long value;

    public State getState() {
        return state;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        if (state.hasValue) {
            state.previous = this.value;
        }
        state.hasValue = true;
        this.value = value;
    }

    /** Whether a value was set since the last reset, and the one it replaced. */
    public static final class State {
        private boolean hasValue;
        private long previous;

        public boolean hasValue() {
            return hasValue;
        }

        public long getPrevious() {
            return previous;
        }

        public void reset() {
            hasValue = false;
            previous = 0L;
        }
    }
}
