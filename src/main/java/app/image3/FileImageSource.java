/*
 * Provides an ImageSource whose bytes come from passing fileSystem to fileMetadata.source, opening
 * that buffered source lazily and closing it together with an optional extra AutoCloseable. Every
 * read or write of the closed flag and the cached source happens under lock. As a result, q0 and
 * source throw IllegalStateException once close has run, and until then source hands every caller
 * the same object. getMetadata and h read only final fields, so they take no lock.
 */
package app.image3;

import Ef.F_2;
import Ef.I_2;
import Ef.b_2;
import Ef.r_2;

import coil3.decode.ImageSource;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileImageSource implements ImageSource {
    @NotNull
    public final F_2 fileSystem;
    @NotNull
    public final r_2 fileMetadata;
    public final String filePath;
    @Nullable
    public final AutoCloseable closeable;

    @Nullable
    public final ScrollModifiers metadata;
    @NotNull
    public final Object lock;
    @Nullable
    public I_2 bufferedSource;
    /**
     * Only close sets this, and nothing clears it; q0 and source check it before any access.
     */
    public boolean closed;

    public FileImageSource(
            @NotNull F_2 fileSystem,
            @NotNull r_2 fileMetadata,
            String filePath,
            @Nullable AutoCloseable closeable,
            @Nullable ScrollModifiers metadata) {
        this.fileSystem = fileSystem;
        this.fileMetadata = fileMetadata;
        this.filePath = filePath;
        this.closeable = closeable;
        this.metadata = metadata;
        // This dedicated object guards closed and bufferedSource.
        this.lock = new Object();
    }

    @NotNull
    @Override
    public F_2 q0() {
        F_2 result;
        synchronized(this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            } else {
                result = this.fileSystem;
            }
        }

        return result;
    }

    @Nullable
    @Override
    public ScrollModifiers getMetadata() {
        return this.metadata;
    }

    @Override
    public r_2 h() {
        return this.fileMetadata;
    }

    @NotNull
    @Override
    public BufferedSource source() {
        synchronized(this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            } else {
                I_2 current = this.bufferedSource;
                if (current != null) {
                    return current;
                } else {
                    // Only the first call gets here; the result is cached, so later calls return
                    // the same object instead of opening a new one.
                    I_2 created = b_2.c(this.fileMetadata.source(this.fileSystem));
                    this.bufferedSource = created;
                    return created;
                }
            }
        }
    }

    @Override
    public void close() {
        synchronized(this.lock) {
            // The flag is set first, so q0 or source called after this point throws even if one of
            // the closes below fails.
            this.closed = true;
            // Runtime exceptions from closing are rethrown, checked ones are ignored.
            I_2 source = this.bufferedSource;
            if (source != null) {
                try {
                    // A RuntimeException here propagates at once, before the closeable below is
                    // reached.
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }

            AutoCloseable closeable = this.closeable;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
        }
    }
}
