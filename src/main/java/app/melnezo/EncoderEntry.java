/*
 * Pairs a data class with the Encoder used for it.
 */
package app.melnezo;

import com.bumptech.glide.load.Encoder;

public final class EncoderEntry {
    public final Encoder encoder;
    public final Class type;

    public EncoderEntry(Class cls, Encoder encoder) {
        this.type = cls;
        this.encoder = encoder;
    }
}
