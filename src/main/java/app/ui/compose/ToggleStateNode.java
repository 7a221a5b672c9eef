/*
 * A clickable node that publishes its TriState field under the ToggleState semantics key. All
 * click setup goes unchanged to ClickableNode.
 */
package app.ui.compose;

import semantics.Role;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;

import togglestate.TriState;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.ui2.ClickableNode;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ToggleStateNode extends ClickableNode {
   /**
    * The constructor never sets this field, so it is null until assigned. Until then
    * applySemantics passes null to receiver.set.
    */
   public TriState state;

   @Override
   public void applySemantics(SemanticsPropertyReceiver receiver) {
      TriState state = this.state;
      KProperty[] properties = SemanticsKeys.delegatedProperties;
      SemanticsPropertyKey key = SemanticsProperties.ToggleState;
      KProperty property = SemanticsKeys.delegatedProperties[23];
      // Throws NullPointerException if the ToggleState key is null, before set is called.
      key.getClass();
      receiver.set(key, state);
   }

   /**
    * Forwards every argument unchanged. The caller supplies the click action.
    */
   public ToggleStateNode(MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
      super(interactionSource, indication, enabled, onClickLabel, role, onClick);
   }
}
