/*
 * Width and height pair, each recorded in bitField0 when set. The static setters take the target
 * instance, write the value and raise a bit: 1 for width and 2 for height. Setting both therefore
 * leaves bitField0 at 3. newBuilder and the builder index of s both produce a FrameInfoBuilder.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class FrameSize extends f0_2 implements zzfn {
    private static final FrameSize DEFAULT_INSTANCE = new FrameSize();
    private int bitField0;
    private int height;
    private byte memoizedIsInitialized = 2;
    private int width;

    static {
        f0_2.i(FrameSize.class, DEFAULT_INSTANCE);
    }

    public FrameSize() {
    }

    public static FrameInfoBuilder newBuilder() {
        // Casting the result of c() to FrameInfoBuilder throws ClassCastException if c() yields
        // any other builder type.
        return (FrameInfoBuilder) DEFAULT_INSTANCE.c();
    }

    public static void setHeight(FrameSize frameSize, int i) {
        // OR keeps any width bit already set: after setWidth then setHeight, 1 | 2 gives 3.
        frameSize.bitField0 |= 2;
        frameSize.height = i;
    }

    public static void setWidth(FrameSize frameSize, int i) {
        frameSize.bitField0 |= 1;
        frameSize.width = i;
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
                // Stores 1 when a non-null value comes in and 0 for null, replacing the starting
                // 2.
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FrameSize();
            case 4:
                return new FrameInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
