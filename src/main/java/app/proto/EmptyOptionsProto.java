/*
 * Message class with no fields. One default instance is created when the class loads and passed to
 * f0_2.i, and s answers six numbered requests by switching on fieldNumber minus one.
 */
package app.proto;

import app.builder.MessageBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class EmptyOptionsProto extends f0_2 implements zzfn {
    private static final EmptyOptionsProto DEFAULT_INSTANCE;

    static {
        EmptyOptionsProto emptyOptionsProto = new EmptyOptionsProto();
        DEFAULT_INSTANCE = emptyOptionsProto;
        f0_2.i(EmptyOptionsProto.class, emptyOptionsProto);
    }

    public EmptyOptionsProto() {
    }

    // Dispatches the message-level operation selected by the given ordinal.
    @Override
    public final Object s(int fieldNumber, f0_2 instance) {
        // Traced mapping: 1 gives byte 1; 3 gives a v0_2 over the default instance with no object
        // array; 4 gives a fresh instance; 5 gives a MessageBuilder on the default; 6 gives the
        // default itself. 2 and any other value give null.
        switch (fieldNumber - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyOptionsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
