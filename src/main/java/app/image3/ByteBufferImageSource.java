/*
 * Wraps a ByteBuffer as a ScrollModifiers value, storing the reference it is given.
 */
package app.image3;

import java.nio.ByteBuffer;

public final class ByteBufferImageSource extends ScrollModifiers {
    public final ByteBuffer buffer;

    public ByteBufferImageSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
