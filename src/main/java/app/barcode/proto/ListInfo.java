/*
 * Message with a name string and a zzeo list named values, whose field table in s lists
 * Item.class. It keeps no memo byte, so index 1 of s reports a fixed 1 and requests to store a
 * value are ignored.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ListInfo extends f0_2 implements zzfn {
    private static final ListInfo DEFAULT_INSTANCE = new ListInfo();
    private int bitField0;
    private String name = "";
    /**
     * Starts as the u0_2.d object, the same starting value DecodeRequest, ScanList and ScanResult
     * give their zzeo fields.
     */
    private zzeo values = u0_2.d;

    static {
        f0_2.i(ListInfo.class, DEFAULT_INSTANCE);
    }

    public ListInfo() {
    }

    // Dispatches the generated message operations by their 1-based index.
    @Override
    public final Object s(int i, f0_2 defaultInitializedValue) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                return null;
            case 2:
                // Item.class is the only class reference in this table.
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Item.class});
            case 3:
                return new ListInfo();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
