/*
 * Name and value string pair, both starting empty, with a memo byte that s reads at index 1 and
 * overwrites with 0 or 1 at other unlisted indexes. ScanResult.getNamedValue falls back to
 * getDefaultInstance here when its own field is null.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class NamedValue extends f0_2 implements zzfn {
    private static final NamedValue DEFAULT_INSTANCE = new NamedValue();
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String value = "";

    static {
        f0_2.i(NamedValue.class, DEFAULT_INSTANCE);
    }

    public NamedValue() {
    }

    public static NamedValue getDefaultInstance() {
        // Returns the single shared instance built at class load rather than a fresh object, so
        // every caller receives the same one.
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generated message operations by their 1-based index.
    @Override
    public final Object s(int i, f0_2 defaultInitializedValue) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            default:
                // A null argument stores 0 and any other argument stores 1; the argument's
                // contents are never read.
                if (defaultInitializedValue == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NamedValue();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
