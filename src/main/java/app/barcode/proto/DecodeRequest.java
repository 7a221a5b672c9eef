/*
 * Request message with an id string, a height, a zzeo list in field code and a Q_2 value in bytes.
 * parseFrom turns a byte array into one by calling f0_2.f with the shared default instance and the
 * given registry, then casting the result. getItems hands back the code list itself. s serves
 * f0_2's numbered requests, with a field table naming ScanResult.class and
 * FormatConstants.REQUEST_VERIFIER.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DecodeRequest extends f0_2 implements zzfn {
    private static final DecodeRequest DEFAULT_INSTANCE = new DecodeRequest();
    private int bitField0;
    private int height;
    private byte memoizedIsInitialized = 2;
    private zzeo code = u0_2.d;
    private String id = "";
    private Q_2 bytes;

    static {
        f0_2.i(DecodeRequest.class, DEFAULT_INSTANCE);
    }

    public DecodeRequest() {
        // bytes is assigned here rather than at its declaration, so every new instance,
        // DEFAULT_INSTANCE included, holds Q_2.b once construction ends.
        Q_2 emptyBytes = Q_2.b;
        this.bytes = emptyBytes;
    }

    public static DecodeRequest parseFrom(byte[] data, V_2 registry) {
        // The cast assumes f0_2.f returns a DecodeRequest; any other type raises
        // ClassCastException.
        return (DecodeRequest) f0_2.f(DEFAULT_INSTANCE, data, registry);
    }

    // Dispatches the generated message operations by their 1-based index.
    @Override
    public final Object s(int i, f0_2 defaultInitializedValue) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            default:
                if (defaultInitializedValue == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ScanResult.class, "", FormatConstants.REQUEST_VERIFIER, "", ""});
            case 3:
                return new DecodeRequest();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final zzeo getItems() {
        return this.code;
    }
}
