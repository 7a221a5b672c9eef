/*
 * Barcode message holding an int format code, a boolean, and raw and display strings that start
 * empty. The static block registers DEFAULT_INSTANCE with f0_2.i. This works because that field is
 * declared above the block, so it is already built when the block runs. Getters expose the fields,
 * getFormat turns the stored code into a 1-based number, and s answers f0_2's numbered requests.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Barcode extends f0_2 implements zzfn {
    private static final Barcode DEFAULT_INSTANCE = new Barcode();
    private int bitField0;
    private int formatCode;
    private boolean flag;
    /**
     * Starts at 2, a value the default branch of s never writes, since that branch stores only 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String rawValue = "";
    private String displayValue = "";

    static {
        f0_2.i(Barcode.class, DEFAULT_INSTANCE);
    }

    public Barcode() {
    }

    public static Barcode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generated message operations by their 1-based index.
    @Override
    public final Object s(int i, f0_2 defaultInitializedValue) {
        // Subtracting one lets i = 1 read the stored byte and i = 3 to 6 reach the later cases; i
        // = 2 and any unlisted index land in default.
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
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FormatConstants.BARCODE_FORMAT_VERIFIER, "", ""});
            case 3:
                return new Barcode();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    // Maps the stored format code 0..4 to 1..5; anything else becomes 1.
    public final int getFormat() {
        int formatCode = this.formatCode;
        int i = 2;
        if (formatCode != 0) {
            if (formatCode != 1) {
                i = 3;
                if (formatCode != 2) {
                    i = 4;
                    if (formatCode != 3) {
                        if (formatCode != 4) {
                            i = 0;
                        } else {
                            i = 5;
                        }
                    }
                }
            } else {
                return 2;
            }
        } else {
            return 1;
        }
        // Only codes 2, 3 and 4 or an unknown code get here; code 7 fails every test, leaves i at
        // 0 and is returned as 1.
        if (i == 0) {
            return 1;
        }
        return i;
    }
}
