/*
 * Generated message holding a latitude and longitude as doubles, both 0.0 until set, with one
 * default instance built and registered through i when the class loads. Unlike ContactMessage, it
 * keeps a memoized initialization byte. That byte starts at 2, method 1 of s reads it, and method
 * 2 or any index outside 1 to 6 overwrites it with 0 or 1, depending on whether arg is null.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class CoordinatesMessage extends f0_2 implements zzfn {
    private static final CoordinatesMessage DEFAULT_INSTANCE;
    private int bitField;
    private double latitude;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that s writes, so a read before any write can
     * be told apart.
     */
    private byte memoizedIsInitialized = 2;
    private double longitude;

    static {
        CoordinatesMessage defaultInstance = new CoordinatesMessage();
        i(CoordinatesMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static CoordinatesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object s(int method, f0_2 arg) {
        Object result;
        switch (method - 1) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // A null arg stores 0 and a non-null arg stores 1; the next call with method 1
                // returns that byte.
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                result = null;
                break;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                result = new v0_2(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new CoordinatesMessage();
                break;
            case 4:
                result = new GeneratedBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                // Unknown indices also write the flag; for example, method 9 with a non-null arg
                // sets it to 1 and returns null.
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                result = null;
        }

        return result;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }
}
