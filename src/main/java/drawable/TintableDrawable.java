/*
 * Abstract Drawable that also implements TintAwareDrawable, leaving drawing and tinting to
 * subclasses.
 */
package drawable;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

public abstract class TintableDrawable extends Drawable implements TintAwareDrawable {
}
