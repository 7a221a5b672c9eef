/*
 * Message with an int count and a Q_2 bytes value starting at Q_2.b; ScanList names ScanInfo.class
 * in its field table. It has no getters, and because it has no memo byte, s reports a fixed 1 at
 * index 1.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanInfo extends f0_2 implements zzfn {
    private static final ScanInfo DEFAULT_INSTANCE = new ScanInfo();
    private int bitField0;
    private int count;
    private Q_2 bytes = Q_2.b;

    static {
        f0_2.i(ScanInfo.class, DEFAULT_INSTANCE);
    }

    public ScanInfo() {
    }

    // Dispatches the generated message operations by their 1-based index.
    @Override
    public final Object s(int i, f0_2 defaultInitializedValue) {
        // Index 2 and any unlisted index return null, so nothing is stored.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                return null;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ScanInfo();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
