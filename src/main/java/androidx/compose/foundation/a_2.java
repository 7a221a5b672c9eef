/*
 * Static helpers that extend a given Modifier through then with Compose elements for backgrounds,
 * click handling, focus, hover and scroll containers. They also include a key test for activation
 * keys. The clickable path picks among a node-based ClickableElement, an indication modifier from
 * c combined with a ClickableElement, or a composed modifier. The choice depends on the
 * indication's type and on whether an interaction source is present. The e and f variants take a
 * bitmask whose bits swap individual arguments for defaults, so callers can omit them.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.k_2;
import androidx.compose.ui.platform.p_2;

import app.ui.common.ComposeHelpers;
import app.ui.common.KeyEventKeys;
import app.ui2.ClickableIndicationModifier;
import app.ui2.ScrollDefaults;
import app.ui2.ScrollEdges;

import graphics.BrushGradient;
import graphics.ColorFactory;

import helpers.SizeModifiers;

import app.interaction.InteractionSourceHolder;

import kotlin.jvm.functions.Function0;

import layout.Orientation;

import modifiers.ModifierUtils;

import semantics.Role;

import shapes.BorderStroke;

public abstract class a_2 {
   /**
    * Brush background with color 0L, alpha 1 and ColorFactory.defaultShape.
    */
   public static Modifier a(Modifier modifier, BrushGradient brush) {
      BorderStroke defaultShape = ColorFactory.defaultShape;
      return modifier.then(new BackgroundElement(0L, brush, 1.0F, defaultShape, 1));
   }

   /**
    * Solid-color background clipped to the given shape, with no brush.
    */
   public static final Modifier b(Modifier modifier, long color, Shape shape) {
      return modifier.then(new BackgroundElement(color, null, 1.0F, shape, 2));
   }

   /**
    * Same as b, using ColorFactory.defaultShape.
    */
   public static Modifier c(Modifier modifier, long color) {
      return b(modifier, color, ColorFactory.defaultShape);
   }

   /**
    * An IndicationNodeFactory goes straight into one ClickableElement, and a null indication
    * yields a ClickableElement without one. Any other indication is wrapped separately, either
    * chained from c.a or composed through b_2 when there is no interaction source.
    */
   public static final Modifier d(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
         boolean enabled, String onClickLabel, Role role, Function0 onClick) {
      Modifier clickable;
      if (indication instanceof IndicationNodeFactory) {
         IndicationNodeFactory factory = (IndicationNodeFactory) indication;
         clickable = new ClickableElement(interactionSource, factory, enabled, onClickLabel, role, onClick);
      } else if (indication == null) {
         clickable = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
      } else {
         k_2 empty = k_2.a;
         if (interactionSource != null) {
            // The same interaction source is given to both the indication modifier and the
            // ClickableElement, so the indication sees the clickable's presses.
            clickable = c.a(empty, interactionSource, indication)
                  .then(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick));
         } else {
            b_2 composedClickable = new b_2(indication, enabled, onClickLabel, role, onClick);
            clickable = ModifierUtils.composed(empty, p_2.j, composedClickable);
         }
      }
      return modifier.then(clickable);
   }

   public static Modifier e(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
         boolean enabled, Role role, Function0 onClick, int mask) {
      // The label is always null, and bit 0x10 of mask replaces role with null. For example, mask
      // 0x10 gives no role whatever role was passed.
      return d(modifier, interactionSource, indication, enabled, null, (mask & 0x10) != 0 ? null : role, onClick);
   }

   public static Modifier f(int mask, Modifier modifier, String title, Function0 onClick, boolean enabled) {
      // Bit 1 forces enabled to true and bit 2 drops the label. For example, mask 3 yields an
      // enabled clickable with a null label regardless of the arguments.
      boolean isEnabled = (mask & 1) != 0 ? true : enabled;
      String label = (mask & 2) != 0 ? null : title;
      return ModifierUtils.composed(modifier, p_2.j, new ClickableIndicationModifier(isEnabled, label, null, onClick));
   }

   public static Modifier g(Modifier modifier, MutableInteractionSource interactionSource, Function0 onClick) {
      // Only the interaction source and onClick are supplied. The other slots are null and the two
      // trailing flags are true.
      return modifier.then(new CombinedClickableElement(null, interactionSource, null, null, onClick, null, null, true, true));
   }

   public static final Modifier h(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
      // When disabled, k_2.a is appended in place of a FocusableElement.
      return modifier.then(enabled ? new FocusableElement(interactionSource) : k_2.a);
   }

   public static Modifier i(Modifier modifier, MutableInteractionSource interactionSource) {
      return modifier.then(new HoverableElement(interactionSource));
   }

   /**
    * True only for D-pad center, Enter, numeric-keypad Enter or Space.
    */
   public static final boolean j(KeyEvent event) {
      long key = ComposeHelpers.toKeyEventKey(event);
      int stable = KeyEventKeys.stable;
      return KeyEventKeys.keyEquals(key, KeyEventKeys.dpadCenter) || KeyEventKeys.keyEquals(key, KeyEventKeys.enter)
            || KeyEventKeys.keyEquals(key, KeyEventKeys.numPadEnter) || KeyEventKeys.keyEquals(key, KeyEventKeys.space);
   }

   public static final Modifier k(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled,
         boolean reverseScrolling, FlingBehavior flingBehavior, InteractionSourceHolder interactionSource,
         boolean bringIntoViewOnFocusChange, OverscrollEffect overscrollEffect, BringIntoViewSpec bringIntoViewSpec) {
      float defaultEdge = ScrollDefaults.defaultEdge;
      Orientation vertical = Orientation.Vertical;
      k_2 empty = k_2.a;
      // Clips along the scroll axis: Vertical uses ScrollEdges.verticalClip and any other
      // orientation uses horizontalClip. The ScrollingContainerElement is added after the clip.
      return modifier.then(orientation == vertical ? SizeModifiers.clip(empty, ScrollEdges.verticalClip) : SizeModifiers.clip(empty, ScrollEdges.horizontalClip))
            .then(new ScrollingContainerElement(overscrollEffect, bringIntoViewSpec, flingBehavior, state, orientation, interactionSource, enabled, reverseScrolling, bringIntoViewOnFocusChange));
   }
}
