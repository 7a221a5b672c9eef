/*
 * Detail message with two Point fields and five strings (title, author, publisher, url and
 * summary), all strings starting empty. The Point getters never return null, because an unset
 * point is replaced by Point.getDefaultInstance(). Unlike Barcode, s keeps no memo byte: it
 * reports a fixed 1 and ignores any value it is asked to store.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DetailInfo extends f0_2 implements zzfn {
    private static final DetailInfo DEFAULT_INSTANCE = new DetailInfo();
    private int bitField0;
    private Point primary;
    private Point secondary;
    private String title = "";
    private String author = "";
    private String publisher = "";
    private String url = "";
    private String summary = "";

    static {
        f0_2.i(DetailInfo.class, DEFAULT_INSTANCE);
    }

    public DetailInfo() {
    }

    public static DetailInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return this.title;
    }

    // Dispatches the generated message operations by their 1-based index.
    @Override
    public final Object s(int i, f0_2 defaultInitializedValue) {
        // Index 1 always yields byte 1, and index 2 or any unlisted index returns null without
        // touching any field.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                return null;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new DetailInfo();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final Point getSecondary() {
        Point point = this.secondary;
        // A null field means no point was assigned; the default instance stands in so callers can
        // read coordinates without a null check.
        if (point == null) {
            return Point.getDefaultInstance();
        }
        return point;
    }

    public final Point getPrimary() {
        Point point = this.primary;
        if (point == null) {
            return Point.getDefaultInstance();
        }
        return point;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getSummary() {
        return this.summary;
    }
}
