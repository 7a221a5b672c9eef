/*
 * Byte-ordered input that can move to an absolute offset by marking the start of its stream and
 * rewinding to that mark for backward seeks.
 */
package seekable;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInput extends ByteOrderedDataInput {

    public SeekableByteOrderedDataInput(byte[] data) {
        super(data);
        // A mark limit of Integer.MAX_VALUE keeps the start reachable by reset however much has
        // been read.
        stream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInput(InputStream stream) {
        super(stream);

        if (stream.markSupported())
            this.stream.mark(Integer.MAX_VALUE);
        else
            throw new IllegalArgumentException(
                    "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
    }

    public final void seek(final long offsetParam) throws IOException {
        long offset = offsetParam;

        // Seeking backwards rewinds to the mark and skips forward from the start
        if (position > offset) {
            position = 0;
            stream.reset();
        }
        else
            offset -= position;

        // Example: at position 10, seek(4) resets and skips 4; at position 4, seek(10) skips 6.
        skipBytes((int) offset);
    }

}
