/*
 * Collects the encoders used for JSON output in two maps keyed by class: object encoders, which
 * write fields inside a JSON object, and value encoders, which write a single value. Each
 * registration removes the type from the other map, so the latest registration for a type wins.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderConfig implements EncoderConfig {
    public static final MapEntryEncoder fallbackEncoder;
    public static final ScalarValueEncoder stringEncoder;
    public static final ScalarValueEncoder booleanEncoder;
    public static final DateEncoder dateEncoder;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final MapEntryEncoder defaultEncoder;
    public boolean dirty;

    /**
     * Preloads value encoders for String, Boolean and Date; the removes follow the same pairing as
     * registerEncoder.
     */
    public JsonEncoderConfig() {
        HashMap objMap = new HashMap();
        this.objectEncoders = objMap;
        HashMap valMap = new HashMap();
        this.valueEncoders = valMap;
        this.defaultEncoder = fallbackEncoder;
        this.dirty = false;
        valMap.put(String.class, stringEncoder);
        objMap.remove(String.class);
        valMap.put(Boolean.class, booleanEncoder);
        objMap.remove(Boolean.class);
        valMap.put(Date.class, dateEncoder);
        objMap.remove(Date.class);
    }

    /**
     * Returns this so that calls can be chained.
     */
    public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        this.objectEncoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }

    // EncoderConfig's other registration, which R8 dropped: the same pairing the other way round.
    public final EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
        this.valueEncoders.put(type, encoder);
        this.objectEncoders.remove(type);
        return this;
    }

    static {
        // Runs at class initialization, before any instance exists, so the constructor never
        // copies a null fallbackEncoder. The MapEntryEncoder of kind 0 throws for every value; the
        // ScalarValueEncoder of kind 0 writes Strings and kind 1 writes Booleans.
        fallbackEncoder = new MapEntryEncoder(0);
        stringEncoder = new ScalarValueEncoder(0);
        booleanEncoder = new ScalarValueEncoder(1);
        dateEncoder = new DateEncoder();
    }
}
