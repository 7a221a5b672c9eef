/*
 * Builder extending b0_2 whose constructor passes the message straight to b0_2; ScanResult's
 * builder index returns one made from its default instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeBuilder extends b0_2 implements zzfn {
    public BarcodeBuilder(f0_2 message) {
        super(message);
    }
}
