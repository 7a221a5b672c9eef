/*
 * Composable lambda whose output is chosen by kind. Kinds 0 to 3 pass the Boolean held in state to
 * y0_2.a.a. Any other kind draws an icon whose image follows that Boolean and whose click runs a
 * remembered ToggleStateAction built from the same state. Every branch first checks the changed
 * mask and skips the group when Compose reports that nothing changed and skipping is allowed. The
 * MutableState is shared with whoever created this lambda, and reading it during composition ties
 * the content to its updates.
 */
package app.dropdown;


import androidx.compose.material3.K0_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.k_2;

import app.painter.ImagePainter;
import app.delivery4.DeliveryUtilsKt;
import app.ordering.ui.ToggleStateAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.KoinApp;

public final class ReservationSlotContent implements Function2 {
   public final int kind;
   public final MutableState state;

   public ReservationSlotContent(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // The low two bits equal 2 when no input changed. With getSkipping true, a changed
            // value of 6 (binary 110) skips, while 7 composes again.
            if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               y0_2.a.a(0, 2, composer, null, (Boolean)this.state.getValue());
            }
            break;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               y0_2.a.a(0, 2, composer, null, (Boolean)this.state.getValue());
            }
            break;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               y0_2.a.a(0, 2, composer, null, (Boolean)this.state.getValue());
            }
            break;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               y0_2.a.a(0, 2, composer, null, (Boolean)this.state.getValue());
            }
            break;
         }
         default: {
            Composer composer = (Composer)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               MutableState state = this.state;
               int iconId;
               // Each icon opens its own replace group with a distinct key, so flipping the
               // Boolean swaps groups rather than reusing the other icon's slots. The
               // endReplaceGroup after painterResource closes whichever group was opened.
               if(((Boolean)state.getValue()).booleanValue()) {
                  composer.startReplaceGroup(-657639206);
                  iconId = 2131231016;
               } else {
                  composer.startReplaceGroup(-657637380);
                  iconId = 2131231069;
               }

               ImagePainter painter = KoinApp.painterResource(iconId, 0, composer);
               composer.endReplaceGroup();
               k_2 modifier = k_2.a;
               // Wraps rememberedValue in its own group so the handler keeps a stable slot in the
               // composition.
               composer.startReplaceGroup(5004770);
               // Remembered click handler, created once and stored in the composition.
               Object onClick = composer.rememberedValue();
               // The Empty marker appears only on first composition. The handler is then built and
               // stored once, and later recompositions reuse that same object rather than creating
               // a new one.
               if(onClick == Composer.Companion.getEmpty()) {
                  onClick = new ToggleStateAction(state, 20);
                  composer.updateRememberedValue(onClick);
               }

               Function0 function = (Function0)onClick;
               composer.endReplaceGroup();
               // The modifier from androidx.compose.foundation.a_2.f carries the remembered
               // handler. The tint comes from getSecondaryColor applied to the c0_2 value consumed
               // from f0_2.a, and 48 and 0 are the masks passed to K0_2.a.
               K0_2.a(painter, "", androidx.compose.foundation.a_2.f(7, modifier, null, function, false), DeliveryUtilsKt.getSecondaryColor((c0_2)composer.consume(f0_2.a), composer), composer, 48, 0);
            }

            return Unit.INSTANCE;
         }
      }

      // Kinds 0 to 3 break out of the switch and return Unit here; the default branch returns on
      // its own.
      return Unit.INSTANCE;
   }
}
