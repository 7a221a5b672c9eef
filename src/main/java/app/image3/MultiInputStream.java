/*
 * Adapts either a wrapped InputStream or a ByteBuffer to the InputStream API; the constructor used
 * fixes mode, and every method switches on it. In mode 0, reads, skip and close go to the wrapped
 * stream, and markPosition serves as the available() answer. In mode 1, reads and skip move the
 * buffer position directly, and markPosition holds the saved position for reset. In mode 0, mark
 * and reset fall back to InputStream's defaults.
 */
package app.image3;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads either from an [InputStream] (mode 0) or from a [ByteBuffer] (mode 1).
 * Only the [ByteBuffer] form supports mark and reset.
 */
public final class MultiInputStream extends InputStream {

    public final int mode;
    public final Object stream;

    /**
     * Mode 0: the value reported by available(), dropped to 0 at end of stream.
     * Mode 1: the marked buffer position, or -1 while unset.
     */
    public int markPosition;

    public MultiInputStream(InputStream stream) {
        super();
        mode = 0;
        this.stream = stream;
        // 2^30 is what available() returns until end of stream has been seen; it is not a count of
        // unread bytes.
        this.markPosition = 1073741824;
    }

    @Override public int read(byte[] b) throws IOException {
        switch (this.mode) {
            case 0:
                int result = ((InputStream) this.stream).read(b);
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            default:
                // InputStream's default calls read(b, 0, b.length), so mode 1 ends up in the
                // buffer branch below.
                return super.read(b);
        }
    }

    @Override public int read() throws IOException {
        switch (this.mode) {
            case 0:
                int result = ((InputStream) this.stream).read();
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            default:
                ByteBuffer buffer = (ByteBuffer) this.stream;
                if (!buffer.hasRemaining()) {
                    return -1;
                }
                // Masking to 0..255 keeps a 0xFF byte from coming back as -1, which would look
                // like end of stream.
                return buffer.get() & 0xFF;
        }
    }

    @Override public int read(byte[] b, int off, int len) throws IOException {
        switch (this.mode) {
            case 0:
                int result = ((InputStream) this.stream).read(b, off, len);
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            default:
                ByteBuffer buffer = (ByteBuffer) this.stream;
                if (!buffer.hasRemaining()) {
                    return -1;
                }

                // Copies at most what remains: len 100 with 30 bytes remaining copies 30 and
                // returns 30, and len 0 with bytes remaining returns 0.
                int actualLen = Math.min(len, buffer.remaining());
                buffer.get(b, off, actualLen);
                return actualLen;
        }
    }

    @Override public int available() {
        switch (this.mode) {
            case 0:
                // A skip that reaches the end leaves this unchanged; only a read returning -1
                // lowers it.
                return markPosition;
            default:
                return ((ByteBuffer) this.stream).remaining();
        }
    }

    @Override public void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((InputStream) this.stream).close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override public void mark(int readlimit) {
        switch (this.mode) {
            case 1:
                synchronized(this) {
                    // readlimit is ignored because the whole buffer stays readable, so reset can
                    // return here however far reading has gone.
                    markPosition = ((ByteBuffer) this.stream).position();
                }
                break;
            default:
                super.mark(readlimit);
                break;
        }
    }

    @Override public boolean markSupported() {
        switch (this.mode) {
            case 1:
                return true;
            default:
                return super.markSupported();
        }
    }

    @Override public void reset() throws IOException {
        switch (this.mode) {
            case 1:
                synchronized(this) {
                    // Calling reset before any mark throws here instead of trying to move to
                    // position -1.
                    if (markPosition == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ((ByteBuffer) this.stream).position(markPosition);
                }
                break;
            default:
                // In mode 0 this is InputStream's default, which throws IOException because mark
                // is not supported.
                super.reset();
                break;
        }
    }

    @Override public long skip(long n) throws IOException {
        switch (this.mode) {
            case 0:
                return ((InputStream) this.stream).skip(n);
            default:
                ByteBuffer buffer = (ByteBuffer) this.stream;
                if (!buffer.hasRemaining()) {
                    // Returns 0 once nothing remains in the buffer.
                    return 0;
                }

                long actualLen = Math.min(n, buffer.remaining());
                // Since actualLen never exceeds remaining, the new position stays within the limit
                // and fits in an int; for example, position 10 with 5 remaining and skip(8) moves
                // to 15 and returns 5.
                buffer.position((int) (buffer.position() + actualLen));
                return actualLen;
        }
    }

    public MultiInputStream(ByteBuffer stream) {
        super();
        mode = 1;
        this.markPosition = -1;
        this.stream = stream;
    }
}
