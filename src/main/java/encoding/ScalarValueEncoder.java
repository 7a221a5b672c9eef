/*
 * Value encoder whose behaviour depends on kind: kind 0 writes the value as a String, and any
 * other kind writes it as a Boolean, in both cases as a bare value.
 */
package encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ScalarValueEncoder implements ValueEncoder {
    public final int kind;

    public ScalarValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        switch (kind) {
            case 0: {
                String text = (String) value;
                ValueEncoderContext ctx = (ValueEncoderContext) encoderContext;
                ctx.add(text);
                return;
            }
            default: {
                Boolean flag = (Boolean) value;
                ValueEncoderContext ctx = (ValueEncoderContext) encoderContext;
                // The Boolean is unboxed to call add(boolean), so a null value throws a
                // NullPointerException.
                ctx.add(flag);
                return;
            }
        }
    }
}
