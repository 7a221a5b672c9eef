/*
 * Lists the wallet and order operation kinds in a fixed order, ending with Other. They are exposed
 * as a read-only EnumEntries list that is built once from values(), so the list keeps declaration
 * order.
 */
package feature.wallet.model;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum OrderAction {
   AbortOrder,
   AutomaticRefillWallet,
   CancelPayFromWallet,
   CancelRefillWalletFromOrder,
   CloseOrder,
   CouponActivation,
   DiscountSum,
   PayFromWallet,
   RefillWallet,
   RefillWalletFromApi,
   RefillWalletFromOrder,
   RemoveGuestCategory,
   ResetAutomaticRefillWallet,
   ResetRefillWallet,
   SetGuestCategory,
   WelcomeBonus,
   Other;

   private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

	@NotNull
   public static EnumEntries<OrderAction> getEntries() {
      return entries;
   }
}
