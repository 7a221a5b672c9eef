/*
 * Composable content for a 24-unit icon that runs onClick when tapped. Kind 0 loads one drawable
 * with a plain size modifier. Any other kind loads a different drawable and clips it to
 * ShapeConstants.DEFAULT_SHAPE. Both paths skip work when Compose reports nothing changed. Both
 * also remember a click wrapper keyed on onClick inside a replace group and pass it, with the
 * modifier and a value consumed from the composition, into K0_2.a.
 */
package app.stocks.ui2;


import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.K0_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k_2;

import app.phone.ui.ActionRunner;

import modifiers.SizeModifiers;

import painting.ImagePainter;

import resources.IconsKt;

import shapes.ShapeConstants;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
  public final int kind;

  public final Function0 onClick;

  public IconButtonContent(final int kind, final Function0 onClick) {
    this.kind = kind;
    this.onClick = onClick;
  }

  public final Object invoke(final Object obj, final Object obj2) {
    if (kind != 0) {
      Composer composer = (Composer) obj;
      // Drawing is bypassed through skipToGroupEnd only when the low two bits of the second
      // argument equal 2 and the composer is skipping; otherwise the icon is emitted.
      if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
        final ImagePainter imagePainter = IconsKt.loadPainter(0x7F0800A3, 0,
            composer);
        Modifier modifier = SizeModifiers.clipWith(i0_2.m(k_2.a, 24), ShapeConstants.DEFAULT_SHAPE);
        // The replace group gives the remember slot a fixed position, so rememberedValue returns
        // the wrapper cached by the previous composition.
        composer.startReplaceGroup(0x4C5DE2);
        // remembered click callback, recreated only when onClick changes
        boolean changed = composer.changed(onClick);
        Object rememberedValue = composer.rememberedValue();
        // Empty means nothing is stored yet, as on first composition. A changed onClick also
        // forces a new ActionRunner, so the cached wrapper never keeps an outdated callback.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
          rememberedValue = new ActionRunner(0, onClick);
          composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        K0_2.a(imagePainter, "", androidx.compose.foundation.a_2.f(7, modifier, null, (Function0) rememberedValue, false),
            ((c0_2) composer.consume(f0_2.a)).f, composer, 0x30, 0);
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
    // Kind 0 follows the same flow, except that it wraps onClick in an ActionWrapper and does not
    // clip the size modifier.
    Composer composer = (Composer) obj;
    if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
      final ImagePainter imagePainter = IconsKt.loadPainter(0x7F080095, 0,
          composer);
      Modifier modifier = i0_2.m(k_2.a, 24);
      composer.startReplaceGroup(0x4C5DE2);
      // remembered click callback, recreated only when onClick changes
      boolean changed = composer.changed(onClick);
      Object rememberedValue = composer.rememberedValue();
      // The wrapper is rebuilt only when onClick differs from the last composition or no value was
      // remembered yet.
      if (changed || rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new ActionWrapper(0, onClick);
        composer.updateRememberedValue(rememberedValue);
      }
      composer.endReplaceGroup();
      K0_2.a(imagePainter, "", androidx.compose.foundation.a_2.f(7, modifier, null, (Function0) rememberedValue, false),
          ((c0_2) composer.consume(f0_2.a)).f, composer, 0x30, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
