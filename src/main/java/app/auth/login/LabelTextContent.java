/*
 * Supplies the login form's title and subtitle slots as a composable lambda that takes a Composer
 * and changed flags. The variant fixed at construction decides which of the owner's form strings
 * is passed to w3_2.b. That string goes together with Alignment2.LABEL and the g style of the
 * Typography read from N3_2.a.
 */
package app.auth.login;

import androidx.compose.material3.N3_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;

import style.Alignment2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.auth.components.AuthLoginComponentImpl;

public final class LabelTextContent implements Function2 {

   /**
    * 0 selects the title; any other value selects the subtitle.
    */
   public final int variant;
   public final AuthLoginComponentImpl owner;

   public LabelTextContent(AuthLoginComponentImpl owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object composer, Object anim) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            Composer composer2 = (Composer)composer;
            int changedFlags = ((Number)anim).intValue();
            // Skips only when the low two bits of the flags equal 2 (for example 6 & 3 = 2) and
            // the composer reports that it may skip.
            if ((changedFlags & 3) == 2 && composer2.getSkipping()) {
               composer2.skipToGroupEnd();
            } else {
               w3_2.b(this.owner.formState.title, null, 0L, 0L, null, Alignment2.LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer2.consume(N3_2.a)).g, composer2, 0x30000, 0, 0xffde);
            }
            break;
         default:
            Composer currentComposer = (Composer)composer;
            if ((((Number)anim).intValue() & 0x3) == 0x2 && currentComposer.getSkipping()) {
               currentComposer.skipToGroupEnd();
            } else {
               // Uses the same trailing constants as the title branch: 196608 is 0x30000 and 65502
               // is 0xffde, so the two calls differ only in the string.
               w3_2.b(this.owner.formState.subtitle, null, 0L, 0L, null,
                  Alignment2.LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  (((Typography)currentComposer.consume(N3_2.a)).g), currentComposer, 196608, 0, 65502);
            }
      }
      return unit;
   }
}
