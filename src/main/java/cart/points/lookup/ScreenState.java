package cart.points.lookup;

/**
 * The screen state NullReturningFunction1 gives for kinds other than 0 and 1: one shared instance
 * that holds nothing.
 */
public final class ScreenState {
    public static final ScreenState INSTANCE = new ScreenState();

    private ScreenState() {
    }
}
