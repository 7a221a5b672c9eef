/*
 * Holds a single shared Paint with anti-aliasing and bitmap filtering on; any change to it is seen
 * by every user.
 */
package app.image3;

import android.graphics.Paint;

public abstract class PaintHolder {
    public static final Paint paint =
            new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
