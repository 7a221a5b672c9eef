/*
 * Captures up to five arguments plus flags for one of twelve composables and renders that
 * composable when invoked with a Composer and an integer. Constructors fill the untyped slots
 * label, modifier, first, second and third. Invoke casts each slot back to the parameter type its
 * branch needs, so what a slot holds depends entirely on kind. Every branch sets bit 0 of the
 * captured flags, passes them through ComposeNodeHelper.updateChangedFlags and returns Unit.
 */
package app.stocks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent;
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent;
import arora.multiplatform.components.application.features.order.orderDetails.courierOnMap.CourierOnMapComponent;
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent;

import app.cart.actions.CartItem;
import app.card2.OrderDetailsComposablesKt;
import app.card2.ProductCard;
import app.chat.ChatInputBar;
import app.contacts.form.Vacancy;
import app.contacts.review.Theme;
import app.di9.DateParser;
import app.model.Restaurant;
import app.orderdestination.selector.PickupTerminalSelectorKt;
import app.telemetry.GeoConverter;
import app.ui.screens.EmptyStateScreens;
import app.ui.util.AppUtils;
import cabinet.GuestState;
import feature.localization.menu.PickupTerminalSelectorLocalization;
import ingredients.IngredientPickerKt;
import orderdetails.OrderScreenData;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// kind selects which composable is rendered with the captured arguments
public final class ComposeContentLambda implements Function2 {
   public final int kind;
   /**
    * Raw flags from construction. Invoke always ORs in bit 0 before using them, so 4 becomes 5.
    */
   public final int flags;
   /**
    * Holds a String in kinds 0, 2 and 9, a List in kind 1, and a Modifier in kinds 3 to 7. It
    * holds a CourierOnMapComponent in kind 8, a GuestState in kind 10 and a Restaurant in the
    * pickup branch.
    */
   public final Object modifier;
   /**
    * first, second and third are also untyped. Their meaning is fixed only by the cast in each
    * invoke branch.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Holds a String in most kinds. It holds an OrderScreenData in kind 8 and a
    * PickupTerminalSelectorComponent in the pickup branch.
    */
   public final Object label;

   /**
    * Fixes kind 11, which reaches the default branch. onDismiss is stored in third and
    * localization in second, and that branch passes them to PickupTerminalSelector as fourth and
    * fifth arguments in that order.
    */
   public ComposeContentLambda(PickupTerminalSelectorComponent component, Restaurant restaurant, Function1 onSelect, Function0 onDismiss, PickupTerminalSelectorLocalization localization, int flags) {
      super();
      this.kind = 11;
      this.label = component;
      this.modifier = restaurant;
      this.first = onSelect;
      this.third = onDismiss;
      this.second = localization;
      this.flags = flags;
   }

   /**
    * General constructor where the caller supplies kind. The values must match the casts of that
    * kind's branch, or invoke throws ClassCastException.
    */
   public ComposeContentLambda(Object modifier, String label, Object first, Object second, Object third, int flags, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.label = label;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
   }

   /**
    * Same as the constructor above with the first two parameters swapped. Both fill the same
    * slots, so only the argument order at the call site differs.
    */
   public ComposeContentLambda(String label, Object modifier, Object first, Object second, Object third, int flags, int kind) {
      this.kind = kind;
      this.label = label;
      this.modifier = modifier;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
   }

   /**
    * Fixes kind 2. The cart item goes into first and the text into modifier, and branch 2 passes
    * them as the first and third arguments of CompositionActions.
    */
   public ComposeContentLambda(CartItem item, String label, String text, Function1 onChange, Function0 onClick, int flags) {
      this.kind = 2;
      this.first = item;
      this.label = label;
      this.modifier = text;
      this.second = onChange;
      this.third = onClick;
      this.flags = flags;
   }

   /**
    * Fixes kind 8. onBack goes into third and the two actions go into first and second. Branch 8
    * reads them as third, first, second, which restores the constructor's order.
    */
   public ComposeContentLambda(OrderScreenData data, CourierOnMapComponent component, Function0 onBack, Function0 onFirstAction, Function0 onSecondAction, int flags) {
      this.kind = 8;
      this.label = data;
      this.modifier = component;
      this.third = onBack;
      this.first = onFirstAction;
      this.second = onSecondAction;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // A slot stored with the wrong type for its kind only fails here, with ClassCastException,
      // not when the object is built.
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)o;
            ((Integer)o1).intValue();
            // For example, captured flags 0 become 1, and 6 become 7, before the adjustment.
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            ActionDialog.show((String)this.label, (String)this.modifier, (String)this.first, (String)this.second, (Function0)this.third, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)o;
            ((Integer)o1).intValue();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            IngredientPickerKt.IngredientPicker((String)this.label, (List)this.modifier, (List)this.first, (Function1)this.second, (Function1)this.third, composer, changed);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)o;
            ((Integer)o1).intValue();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            // CompositionActions takes its arguments in the order first, label, modifier, which is
            // not the order of the slot names.
            AppUtils.CompositionActions((CartItem)this.first, (String)this.label, (String)this.modifier, (Function1)this.second, (Function0)this.third, composer, changed);
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)o;
            ((Integer)o1).intValue();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            // Kind 3 reads second as an app.di11.Restaurant, while kinds 5 and 255 each use a
            // different Restaurant type.
            androidx.media3.common.audio.c.e((String)this.label, (Modifier)this.modifier, (List)this.first, (app.di11.Restaurant)this.second, (Function1)this.third, composer, changed);
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)o;
            ((Integer)o1).intValue();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            AppUtils.ThemeSelector((String)this.label, (Modifier)this.modifier, (List)this.first, (Theme)this.second, (Function1)this.third, composer, changed);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)o;
            ((Integer)o1).getClass();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            List items = (List)this.first;
            // Kinds 5 and 6 have the same shape: label, modifier, an items list, the selected item
            // and a selection callback. They differ only in the item type and the dropdown they
            // call.
            app.contacts.form.Restaurant selected = (app.contacts.form.Restaurant)this.second;
            Function1 onSelect = (Function1)this.third;
            DateParser.RestaurantDropdown((String)this.label, (Modifier)this.modifier, items, selected, onSelect, composer, changed);
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)o;
            ((Integer)o1).getClass();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            List items = (List)this.first;
            Vacancy selected = (Vacancy)this.second;
            Function1 onSelect = (Function1)this.third;
            GeoConverter.VacancyDropdown((String)this.label, (Modifier)this.modifier, items, selected, onSelect, composer, changed);
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer)o;
            ((Integer)o1).intValue();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            // Kind 7 passes modifier before label, the reverse of kinds 3 to 6.
            ChatInputBar.InputBar((Modifier)this.modifier, (String)this.label, (Function1)this.first, (Function1)this.second, (Function1)this.third, composer, changed);
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)o;
            ((Integer)o1).intValue();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            OrderDetailsComposablesKt.orderDetailsContent((OrderScreenData)this.label, (CourierOnMapComponent)this.modifier, (Function0)this.third, (Function0)this.first, (Function0)this.second, composer, changed);
            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer)o;
            ((Integer)o1).intValue();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            ProductCard.show((String)this.label, (String)this.modifier, (String)this.first, (String)this.second, (String)this.third, composer, changed);
            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer)o;
            ((Integer)o1).intValue();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            // Kind 10 passes modifier, which holds a GuestState, first and label second. The three
            // components follow from first, second and third.
            EmptyStateScreens.NotificationsAndLegalContent((GuestState)this.modifier, (String)this.label, (NotificationsComponent)this.first, (LegalInformationComponent)this.second, (GuestAuthComponent)this.third, composer, changed);
            return Unit.INSTANCE;
         }
         // Kind 11 and any value not listed above land here, and the slots are read with the
         // pickup selector's types.
         default: {
            Composer composer = (Composer)o;
            ((Integer)o1).intValue();
            int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
            PickupTerminalSelectorKt.PickupTerminalSelector((PickupTerminalSelectorComponent)this.label, (Restaurant)this.modifier, (Function1)this.first, (Function0)this.third, (PickupTerminalSelectorLocalization)this.second, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
