/*
 * ScanResult collects a format value and type, raw text, a score, byte values, lists and ten
 * nested message fields such as Barcode, TextPair and DetailInfo. The getters for the nested
 * messages and the contour never return null, substituting each type's default instance. getType
 * and getFormatCode report a 0 mapping as 1. The hasBit methods each test one bit of bitField0.
 * addItems writes FrameSize entries into items, and s serves f0_2's numbered requests, with its
 * builder index returning a BarcodeBuilder.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzen;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import factory.LazyFactory;
import app.packages.ResultKt;

public final class ScanResult extends f0_2 implements zzfn {
    private Analysis aux;
    private Barcode barcode;
    private NamedValue namedValue;
    private TextPair text;
    /**
     * Declared below the instance fields, but still initialised before the static block runs,
     * because static initialisers run in text order.
     */
    private static final ScanResult DEFAULT_INSTANCE = new ScanResult();
    private zzeo defaultItems;
    private zzen enumItems;
    private zzeo items;
    private String rawText;
    private ContactMessage box;
    private G_2 contour;
    private Q_2 formatBytes;
    private ScanList info;
    private ListInfo list;
    private Extra extra;
    private DetailInfo detail;
    private ReservationMessage location;
    private double score;
    private int type;
    private int formatValue;
    private int bitField0;
    private String label = "";
    private byte memoizedIsInitialized = 2;
    /**
     * Unlike Barcode's flag, this starts true in every new instance, DEFAULT_INSTANCE included.
     */
    private boolean flag = true;
    private Q_2 bytes = Q_2.b;

    static {
        f0_2.i(ScanResult.class, DEFAULT_INSTANCE);
    }

    public ScanResult() {
        zzeo emptyList;
        zzen emptyIntList;
        Q_2 emptyBytes;
        // items and defaultItems both start as the one u0_2.d object, so they refer to the same
        // value until one of them is reassigned.
        emptyList = u0_2.d;
        this.items = emptyList;
        this.defaultItems = emptyList;
        emptyIntList = g0_2.d;
        this.enumItems = emptyIntList;
        this.rawText = "";
        emptyBytes = Q_2.b;
        this.formatBytes = emptyBytes;
    }

    // Replaces the item at the given index, first copying the list into a mutable one if needed.
    public static void addItems(ScanResult scanResult, int i, FrameSize frameSize) {
        zzeo current = scanResult.items;
        // When d() is false, items is reassigned to current.k(capacity) before set, so the write
        // goes to the list that k returns.
        if (!current.d()) {
            int size = current.size();
            int capacity;
            // The new capacity doubles the current size, with 10 for an empty list: size 0 gives
            // 10, and size 6 gives 12.
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            scanResult.items = current.k(capacity);
        }
        scanResult.items.set(i, frameSize);
    }

    public final Analysis getAux() {
        Analysis analysis = this.aux;
        // All eight nested-message getters follow this pattern: a null field yields that type's
        // shared default instance instead of null.
        if (analysis == null) {
            return Analysis.getDefaultInstance();
        }
        return analysis;
    }

    public final TextPair getText() {
        TextPair textPair = this.text;
        if (textPair == null) {
            return TextPair.getDefaultInstance();
        }
        return textPair;
    }

    public final NamedValue getNamedValue() {
        NamedValue namedValue = this.namedValue;
        if (namedValue == null) {
            return NamedValue.getDefaultInstance();
        }
        return namedValue;
    }

    public final Barcode getBarcode() {
        Barcode barcode = this.barcode;
        if (barcode == null) {
            return Barcode.getDefaultInstance();
        }
        return barcode;
    }

    public final Q_2 getFormatBytes() {
        return this.formatBytes;
    }

    public final String getRawText() {
        return this.rawText;
    }

    public final zzeo getItemsList() {
        return this.items;
    }

    /**
     * Each hasBit method tests the single bit of bitField0 named by its value. 4096 is bit 12, so
     * bitField0 = 4096 | 32 makes this method and hasBit32 true and the others false.
     */
    public final boolean hasBit4096() {
        if ((this.bitField0 & 4096) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasBit32() {
        if ((this.bitField0 & 32) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasBit8192() {
        if ((this.bitField0 & 8192) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasBit64() {
        if ((this.bitField0 & 64) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasBit2048() {
        if ((this.bitField0 & 2048) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasBit128() {
        if ((this.bitField0 & 128) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasBit256() {
        if ((this.bitField0 & 256) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasBit1024() {
        if ((this.bitField0 & 1024) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasBit512() {
        if ((this.bitField0 & 512) != 0) {
            return true;
        }
        return false;
    }

    public final int getType() {
        // The raw type passes through LazyFactory.toTypeNumber, and a 0 result is reported as 1,
        // so this method never returns 0.
        int typeNumber = LazyFactory.toTypeNumber(this.type);
        if (typeNumber == 0) {
            return 1;
        }
        return typeNumber;
    }

    // Dispatches the generated message operations by their 1-based index.
    @Override
    public final Object s(int i, f0_2 defaultInitializedValue) {
        // Same numbering as Barcode.s, except that index 5 builds a BarcodeBuilder instead of a
        // GeneratedBuilder.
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
                // The field table passes FrameSize.class twice, along with
                // FormatConstants.RESULT_VERIFIER and RESULT_TYPE_VERIFIER.
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", FormatConstants.RESULT_VERIFIER, "", "", "", FormatConstants.RESULT_TYPE_VERIFIER, "", "", "", "", "", "", "",
                        FrameSize.class, "", "", FrameSize.class, "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ScanResult();
            case 4:
                return new BarcodeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getFormatCode() {
        // Applies the same 0-to-1 rule as getType, here to formatValue via
        // ResultKt.toFormatNumber.
        int formatNumber = ResultKt.toFormatNumber(this.formatValue);
        if (formatNumber == 0) {
            return 1;
        }
        return formatNumber;
    }

    public final int getItemsCount() {
        // Counts the same items list that getItemsList returns and addItems writes to.
        return this.items.size();
    }

    public final G_2 getContour() {
        G_2 contour = this.contour;
        if (contour == null) {
            // Falls back to G_2.t() when the contour field is null.
            return G_2.t();
        }
        return contour;
    }

    public final DetailInfo getDetail() {
        DetailInfo detailInfo = this.detail;
        if (detailInfo == null) {
            return DetailInfo.getDefaultInstance();
        }
        return detailInfo;
    }

    public final ReservationMessage getPosition() {
        ReservationMessage reservationMessage = this.location;
        if (reservationMessage == null) {
            return ReservationMessage.getDefaultInstance();
        }
        return reservationMessage;
    }

    public final Extra getExtra() {
        Extra extra = this.extra;
        if (extra == null) {
            return Extra.getDefaultInstance();
        }
        return extra;
    }

    public final ContactMessage getBox() {
        ContactMessage contactMessage = this.box;
        if (contactMessage == null) {
            return ContactMessage.getDefaultInstance();
        }
        return contactMessage;
    }
}
