/*
 * Generated message for a reservation, holding a nested info value, label, note, extra text and
 * four slot lists, all exposed through getters. Loading the class builds one default instance and
 * registers it through i. Its s method follows the same index layout and memoized-initialization
 * rules as CoordinatesMessage, and its schema objects reference the classes G_2, ContactMessage
 * and E_2.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ReservationMessage extends f0_2 implements zzfn {
    private static final ReservationMessage DEFAULT_INSTANCE;
    private int bitField;
    private F_2 info;
    private byte memoizedIsInitialized = 2;
    private String label = "";
    private String note = "";
    /**
     * All four slot lists start as the same u0_2.d object. Each initializer below reads the field
     * declared just above it, so these declarations must keep their order.
     */
    private zzeo morningSlots = u0_2.d;
    private zzeo afternoonSlots = morningSlots;
    private zzeo eveningSlots = afternoonSlots;
    private zzeo nightSlots = eveningSlots;
    private String extra = "";

    static {
        ReservationMessage defaultInstance = new ReservationMessage();
        i(ReservationMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static ReservationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final zzeo getEveningSlots() {
        return eveningSlots;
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
                // Same rule as CoordinatesMessage: a null arg stores 0 and any other arg stores 1,
                // and method 1 later returns the stored byte.
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                result = null;
                break;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", G_2.class, "", ContactMessage.class, "", "", E_2.class, ""};
                result = new v0_2(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new ReservationMessage();
                break;
            case 4:
                result = new GeneratedBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                // Indices outside 1 to 6 also rewrite the flag before returning null.
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                result = null;
        }

        return result;
    }

    public final F_2 getInfo() {
        // info may be unset. A null field is replaced by F_2.t() only for the returned value and
        // is not written back to the field.
        F_2 info = this.info;
        if (info == null) {
            info = F_2.t();
        }

        return info;
    }

    public final String getLabel() {
        return label;
    }

    public final String getNote() {
        return note;
    }

    public final zzeo getNightSlots() {
        return nightSlots;
    }

    public final zzeo getAfternoonSlots() {
        return afternoonSlots;
    }

    public final zzeo getMorningSlots() {
        return morningSlots;
    }
}
