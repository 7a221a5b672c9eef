/*
 * Draws a tinted icon as a composable body through a single stateless instance. invoke does
 * nothing when the runtime allows skipping. Otherwise it loads a painter, reads a color from the
 * current ColorScheme, wraps the color in a TintColorFilter and hands everything to
 * IconImage.draw.
 */
package app.ui.components;

import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.Composer;

import common.KoinApp;

import graphics.TintColorFilter;

import image.IconImage;

import painter.ImagePainter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public static final IconComposable INSTANCE = new IconComposable();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // Skipping happens only when the low two bits equal 2 and getSkipping() is true. For
        // example, changed 2 skips if allowed, and changed 0 always draws.
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ImagePainter image = KoinApp.loadPainter(2131230982, 0, composerImpl);
            long color = c0_2.getA((ColorScheme) composerImpl.consume(f0_2.a));
            TintColorFilter filter = new TintColorFilter(color, 5);

            IconImage.draw(image, "", i0_2.m(androidx.compose.ui.k_2.a, 26), null, null, 0.0f, filter, composerImpl, 432, 56);
        }
        return Unit.INSTANCE;
    }
}
