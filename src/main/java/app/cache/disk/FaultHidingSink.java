/*
 * Wraps a sink so that IOExceptions from write, flush or close are not thrown. Each one sets
 * hasErrors and is passed to the onError callback. After the first error, write no longer forwards
 * to the delegate, while flush and close still do.
 */
package app.cache.disk;

import Ef.P_2;
import Ef.k_2;

import java.io.IOException;

import okio.Sink;

public final class FaultHidingSink implements Sink {
    public final Sink delegate;
    public boolean hasErrors;
    public final kotlin.collections.a_2 onError;

    public FaultHidingSink(Sink sink, kotlin.collections.a_2 onError) {
        this.delegate = sink;
        this.onError = onError;
    }

    @Override
    public final void close() {
        try {
            this.delegate.close();
        } catch (IOException e) {
            this.hasErrors = true;
            // The callback runs once for each caught exception, so a failing flush followed by a
            // failing close reports twice.
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            this.delegate.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final P_2 timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void write(k_2 buffer, long j) {
        // Once any call has failed, later writes take this branch and never reach the delegate.
        if (this.hasErrors) {
            buffer.b(j);
            return;
        }
        try {
            this.delegate.write(buffer, j);
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }
}
