package app.menu.orders;

/**
 * The screen state UnitFunction1 gives for every kind but 0: one shared instance that holds nothing.
 */
public final class ScreenState {
    public static final ScreenState INSTANCE = new ScreenState();

    private ScreenState() {
    }
}
