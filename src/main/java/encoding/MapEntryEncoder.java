/*
 * Object encoder whose behaviour depends on kind. Kind 1 writes a Map.Entry as a key field and a
 * value field, while kind 0 and every other kind throw an EncodingException naming the value's
 * class.
 */
package encoding;

import descriptors.SerializerHost;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        switch (kind) {
            case 0: {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            case 1: {
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
                // Both calls use the Object overload of add, so with JsonEncoderContext they pass
                // through encodeNamedValue and its handling of serializeNulls.
                ctx.add(SerializerHost.KEY_FIELD, entry.getKey());
                ctx.add(SerializerHost.VALUE_FIELD, entry.getValue());
                return;
            }
            default: {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}
