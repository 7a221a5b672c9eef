/*
 * Static wrappers that each make one Android framework call. They create a CursorWindow with a
 * size limit, build PrecomputedText parameters, set JobInfo.Builder options and set line spacing
 * on a StaticLayout.Builder.
 */
package runtime;

import android.app.job.JobInfo;
import android.database.CursorWindow;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class AndroidApiCompat {

    // Only verifies that the object is an image decoder source.
    public static void checkImageSource(Object obj) {
        ImageDecoder.Source src = (ImageDecoder.Source) obj;
    }

    public static CursorWindow createCursorWindow(long maxSize) {
        // A null window name is passed, and maxSize sets the window size in bytes.
        return new CursorWindow(null, maxSize);
    }

    public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void buildPrecomputedParams(PrecomputedText.Params.Builder builder) {
        // The built Params object is not returned; it is discarded.
        builder.build();
    }

    public static void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean use) {
        builder.setUseLineSpacingFromFallbacks(use);
    }
}
