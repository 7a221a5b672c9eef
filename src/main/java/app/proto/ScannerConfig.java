/*
 * Message class with five private data fields plus the int bitField, none of them set after
 * construction in this code. A single default instance, created and passed to f0_2.i at class
 * load, carries the constructor's non-zero defaults. Its s method answers the same six requests as
 * the field-less message classes, except that request 3 also passes an object array.
 */
package app.proto;

import app.builder.MessageBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScannerConfig extends f0_2 implements zzfn {
    private static final ScannerConfig DEFAULT_INSTANCE;
    private int bitField;
    private P0_2 options;
    private Q_2 format;
    private int mode;
    private float threshold;
    private boolean enabled;

    static {
        ScannerConfig scannerConfig = new ScannerConfig();
        DEFAULT_INSTANCE = scannerConfig;
        f0_2.i(ScannerConfig.class, scannerConfig);
    }

    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with format Q_2.b, mode 1, threshold
     * 0.75 and enabled true rather than Java's zero defaults; options stays null and bitField
     * stays 0.
     */
    public ScannerConfig() {
        this.format = Q_2.b;
        this.mode = 1;
        this.threshold = 0.75f;
        this.enabled = true;
    }

    // Dispatches the message-level operation selected by the given ordinal.
    @Override
    public final Object s(int fieldNumber, f0_2 instance) {
        // fieldNumber 3 (case 2) is the only answer that depends on this class's layout. 4 yields
        // a fresh instance with the defaults above, 5 a MessageBuilder over the default, 6 the
        // default itself, 1 the byte 1, and 2 or any unknown value null.
        switch (fieldNumber - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Built anew on each call, so every request 3 gets its own six-element array.
                Object[] initParams = new Object[]{
                        "", "", "", "", "", "",
                };
                return new v0_2(DEFAULT_INSTANCE,
                        "", initParams);
            case 3:
                return new ScannerConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
