/*
 * A clickable node that publishes a toggle state under the ToggleState semantics key. Its click
 * action is a ToggleLambda built from the callback and the starting checked value. The mutable
 * checked field decides the published state.
 */
package app.ui.compose;

import semantics.Role;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;

import togglestate.TriState;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.core.DispatchFunction0;
import app.ui2.ClickableNode;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SwitchNode extends ClickableNode {
   public boolean checked;
   public Function1 onCheckedChange;
   public final DispatchFunction0 delegate;

   public SwitchNode(boolean checked, MutableInteractionSource interactionSource, boolean enabled, Role role, Function1 onCheckedChange) {
      // The click lambda takes the checked and onCheckedChange values passed here. Later writes to
      // those fields do not change the values the lambda already holds.
      super(interactionSource, null, enabled, null, role, new ToggleLambda(onCheckedChange, checked, 0));
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.delegate = new DispatchFunction0(1, this);
   }

   @Override
   public void applySemantics(SemanticsPropertyReceiver receiver) {
      TriState state;
      // true maps to TriState.On and false to TriState.Off, and the field is read on every
      // semantics pass.
      if (this.checked) {
         state = TriState.On;
      } else {
         state = TriState.Off;
      }

      KProperty[] properties = SemanticsKeys.delegatedProperties;
      SemanticsPropertyKey key = SemanticsProperties.ToggleState;
      KProperty property = SemanticsKeys.delegatedProperties[23];
      // Throws NullPointerException if the ToggleState key is null, before receiver.set is
      // reached.
      key.getClass();
      receiver.set(key, state);
   }
}
