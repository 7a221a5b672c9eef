/*
 * A clickable node that publishes its checked field as a Boolean under the Checked semantics key.
 * All click setup goes unchanged to ClickableNode.
 */
package app.ui.compose;

import semantics.Role;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.ui2.ClickableNode;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ToggleNode extends ClickableNode {
   /**
    * The constructor never sets this field, so it starts false until assigned. Each applySemantics
    * call reads its current value.
    */
   public boolean checked;

   @Override
   public void applySemantics(SemanticsPropertyReceiver receiver) {
      boolean checked = this.checked;
      KProperty[] properties = SemanticsKeys.delegatedProperties;
      SemanticsPropertyKey key = SemanticsProperties.Checked;
      KProperty property = SemanticsKeys.delegatedProperties[20];
      // Boxed to a Boolean so that it can be passed as the property value.
      Boolean value = checked;
      // Throws NullPointerException if the Checked key is null, before set is called.
      key.getClass();
      receiver.set(key, value);
   }

   /**
    * Forwards every argument unchanged. Unlike SwitchNode, the caller supplies the click action
    * itself.
    */
   public ToggleNode(MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
      super(interactionSource, indication, enabled, onClickLabel, role, onClick);
   }
}
