/*
 * Holds two ByteSequence constants, both obtained from t_2.o: one from the text "<" and one from
 * "<svg".
 */
package app.coil;

import app.bytes.ByteSequence;

import com.google.android.gms.internal.mlkit_vision_barcode.t_2;

public abstract class MarkupPrefixes {
    public static final ByteSequence TAG_PREFIX;
    public static final ByteSequence SVG_TAG_PREFIX = t_2.o("<svg");

    static {
        ByteSequence defaultValue = ByteSequence.DEFAULT;
        TAG_PREFIX = t_2.o("<");
    }
}
