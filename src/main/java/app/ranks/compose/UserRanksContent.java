/*
 * Re-renders one of two ranks composables with a captured modifier and component. It is a
 * Function2 that receives the Composer and an integer. Kind 0 calls UserRanksScreen.Content, and
 * any other kind calls UserRanksPage.Content.
 */
package app.ranks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class UserRanksContent implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final UserRanksComponent component;
   public final int flags;

   public UserRanksContent(Modifier modifier, UserRanksComponent component, int flags, int kind) {
      super();
      this.kind = kind;
      this.modifier = modifier;
      this.component = component;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int kind = this.kind;
      Composer composer = (Composer)o;
      ((Integer)o1).intValue();
      switch(kind) {
         case 0: {
            // Bit 0 is set on the captured flags before they go through
            // ComposeNodeHelper.updateChangedFlags, so flags 6 become 7 and flags 7 stay 7.
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            UserRanksScreen.Content(this.modifier, this.component, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            UserRanksPage.Content(this.modifier, this.component, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
