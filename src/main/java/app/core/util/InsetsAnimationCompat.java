/*
 * Static pass-through helpers for the Android window-insets animation API: building bounds and
 * animations, setting controller insets, and taking manual control of an insets animation.
 */
package app.core.util;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class InsetsAnimationCompat {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void prepare() {
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        // Alpha 1.0 keeps the insets fully opaque, and fraction 0.0 reports the animation as at
        // its start.
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0F, 0.0F);
    }

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int types,
            CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // A duration of -1 asks for an animation with no set end, and a null interpolator applies
        // no easing curve, so the listener's controller drives progress.
        windowInsetsController.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }
}
