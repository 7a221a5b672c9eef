/*
 * Holds a composition-local key whose default is IndicationDefaults.defaultFactory, plus a helper
 * that attaches an indication to a modifier.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.p_2;

import app.ui2.IndicationDefaults;

import effects.IndicationWrapper;

import modifiers.ModifierUtils;

import runtime.CompositionLocalKey;

public abstract class c {
   public static final CompositionLocalKey a;

   static {
      IndicationDefaults defaultFactory = IndicationDefaults.defaultFactory;
      a = new CompositionLocalKey(defaultFactory);
   }

   /**
    * A null indication leaves the modifier unchanged. A node factory becomes an
    * IndicationModifierElement. Anything else is wrapped in a composed IndicationWrapper.
    */
   public static final Modifier a(Modifier modifier, MutableInteractionSource interactionSource, Indication indication) {
      if (indication == null) {
         return modifier;
      }
      if (indication instanceof IndicationNodeFactory) {
         return modifier.then(new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication));
      }
      return ModifierUtils.composed(modifier, p_2.j, new IndicationWrapper(5, indication, interactionSource));
   }
}
