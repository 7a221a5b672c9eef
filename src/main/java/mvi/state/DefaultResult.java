package mvi.state;

/**
 * The value ConstantResultFunction gives for every variant but 0: one shared instance, no state.
 */
public final class DefaultResult {
    public static final DefaultResult INSTANCE = new DefaultResult();

    private DefaultResult() {
    }
}
