/*
 * Writes objects as JSON through an android.util.JsonWriter that wraps the given Writer, using
 * encoder maps such as those built by JsonEncoderConfig. encodeValue picks a JSON shape from the
 * runtime type. Registered encoders write back through this same context: object encoders use the
 * named add methods, which emit a field name before the value, and value encoders use the unnamed
 * ones, which emit a bare value. Nested containers recurse through encodeValue and
 * encodeNamedValue, so one context writes a whole tree in one pass.
 */
package encoding;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final MapEntryEncoder fallbackEncoder;
    /**
     * Controls null fields in encodeNamedValue: when false, the field name is written followed by
     * a JSON null; when true, a null field is left out, name included.
     */
    public final boolean serializeNulls;
    public final JsonWriter writer;
    /**
     * Final and always true, so every ensureOpen call in this class passes.
     */
    public final boolean open = true;

    public JsonEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean serializeNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.serializeNulls = serializeNulls;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        String name = field.getName();
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureOpen();
        this.writer.value(value);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        String name = field.getName();
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(String value) throws IOException {
        ensureOpen();
        this.writer.value(value);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        encodeNamedValue(value, field.getName());
        return this;
    }

    /**
     * Type checks run in a fixed order: null, Number, arrays, Collection, Map, registered object
     * encoder, registered value encoder, Enum, then the fallback. Because Number comes first, an
     * encoder registered for a Number subclass is never consulted. Registry lookups use the exact
     * runtime class, so a subclass of a registered type does not match.
     */
    public final JsonEncoderContext encodeValue(Object value) {
        try {
            ValueEncoder valueEncoder;
            JsonWriter jsonWriter = this.writer;
            if (value == null) {
                jsonWriter.nullValue();
                return this;
            }
            if (value instanceof Number) {
                jsonWriter.value((Number) value);
                return this;
            }
            if (value.getClass().isArray()) {
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    ensureOpen();
                    // Flag 2 is Base64.NO_WRAP, so the bytes {1, 2, 3} become the single string
                    // "AQID" with no trailing newline.
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                    return this;
                }
                jsonWriter.beginArray();
                if (value instanceof int[]) {
                    for (int v : (int[]) value) {
                        jsonWriter.value(v);
                    }
                } else if (value instanceof long[]) {
                    for (long v2 : (long[]) value) {
                        ensureOpen();
                        jsonWriter.value(v2);
                    }
                } else if (value instanceof double[]) {
                    for (double v3 : (double[]) value) {
                        jsonWriter.value(v3);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean v4 : (boolean[]) value) {
                        jsonWriter.value(v4);
                    }
                } else if (value instanceof Number[]) {
                    // Boxed arrays recurse element by element, so a null element becomes a JSON
                    // null.
                    for (Number e : (Number[]) value) {
                        encodeValue(e);
                    }
                } else {
                    for (Object e2 : (Object[]) value) {
                        encodeValue(e2);
                    }
                }
                jsonWriter.endArray();
                return this;
            } else if (value instanceof Collection) {
                jsonWriter.beginArray();
                Iterator itr = ((Collection) value).iterator();
                while (itr.hasNext()) {
                    encodeValue(itr.next());
                }
                jsonWriter.endArray();
                return this;
            } else if (value instanceof Map) {
                jsonWriter.beginObject();
                // Keys become JSON field names, so each key must be a String. A key that is not a
                // String raises a ClassCastException, which is rethrown as an EncodingException
                // naming the key and its class.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        encodeNamedValue(entry.getValue(), (String) key);
                    } catch (ClassCastException ex) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), ex);
                    }
                }
                jsonWriter.endObject();
                return this;
            } else {
                // The object encoder only adds fields, so the braces are written here around its
                // call.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
                if (objectEncoder != null) {
                    jsonWriter.beginObject();
                    objectEncoder.encode(value, this);
                    jsonWriter.endObject();
                    return this;
                }
                // A value encoder writes one bare value through the unnamed add methods, with no
                // surrounding braces.
                valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this);
                    return this;
                } else if (value instanceof Enum) {
                    String enumName = ((Enum) value).name();
                    ensureOpen();
                    jsonWriter.value(enumName);
                    return this;
                } else {
                    // With the kind-0 MapEntryEncoder that JsonEncoderConfig installs as the
                    // fallback, encode throws an EncodingException that names the value's class.
                    jsonWriter.beginObject();
                    this.fallbackEncoder.encode(value, this);
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including a checked IOException, is rethrown unchanged through
            // sneakyThrow, so encodeValue needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final JsonEncoderContext encodeNamedValue(Object value, String name) throws IOException {
        // Example: for a field "id" with a null value, serializeNulls = false emits "id":null,
        // while serializeNulls = true emits nothing.
        if (!this.serializeNulls) {
            ensureOpen();
            this.writer.name(name);
            if (value == null) {
                this.writer.nullValue();
            } else {
                encodeValue(value);
            }
        } else if (value != null) {
            ensureOpen();
            this.writer.name(name);
            encodeValue(value);
        }
        return this;
    }

    public final void ensureOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and never checked, so the original throwable
        // escapes as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
