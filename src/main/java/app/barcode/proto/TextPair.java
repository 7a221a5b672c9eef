/*
 * Pair of strings, first and second, both starting empty, with the same memo byte handling as
 * NamedValue. ScanResult.getText returns getDefaultInstance when its own text field is null, so
 * callers see this shared instance for a missing pair.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TextPair extends f0_2 implements zzfn {
    private static final TextPair DEFAULT_INSTANCE = new TextPair();
    private int bitField0;
    /**
     * Holds 2 until s first stores a value; after that it is 0 if that call received null and 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private String first = "";
    private String second = "";

    static {
        f0_2.i(TextPair.class, DEFAULT_INSTANCE);
    }

    public TextPair() {
    }

    public static TextPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generated message operations by their 1-based index.
    @Override
    public final Object s(int i, f0_2 defaultInitializedValue) {
        // Index 5 hands out a GeneratedBuilder over the default instance, and index 6 returns the
        // default instance itself.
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
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TextPair();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
