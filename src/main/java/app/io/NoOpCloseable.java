package app.io;

import java.io.Closeable;

/**
 * Closeable whose {@link #close()} does nothing.
 */
public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {}
}
