/*
 * Message holding one zzeo list, items, whose field table in s names ScanInfo.class. Unlike the
 * other messages here it has no bitField0, and with no memo byte, index 1 of s always reports 1.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanList extends f0_2 implements zzfn {
    private static final ScanList DEFAULT_INSTANCE = new ScanList();
    /**
     * Starts as the u0_2.d object, shared with every other field initialised the same way.
     */
    private zzeo items = u0_2.d;

    static {
        f0_2.i(ScanList.class, DEFAULT_INSTANCE);
    }

    public ScanList() {
    }

    // Dispatches the generated message operations by their 1-based index.
    @Override
    public final Object s(int i, f0_2 defaultInitializedValue) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                // Any index other than 1, 3, 4, 5 and 6 returns null.
                return null;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", ScanInfo.class});
            case 3:
                return new ScanList();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
