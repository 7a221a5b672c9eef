package app.coroutine;

/**
 * The value NullableFunction1 gives for every kind but 0: one shared instance, no state.
 */
public final class SerializerHost {
    public static final SerializerHost INSTANCE = new SerializerHost();

    private SerializerHost() {
    }
}
