/*
 * Loaded state wrapping the gift list. equals and hashCode follow the list's element-wise
 * equality, and toString wraps the list text in Data(gifts= and a closing parenthesis.
 */
package mvi.store.cart.giftMultiple;

import java.util.ArrayList;

import app.util.UiUtils;

public final class GiftsLoadedState implements GiftMultipleStore.State {
   public final ArrayList gifts;

   public GiftsLoadedState(ArrayList gifts) {
      this.gifts = gifts;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      boolean isLoaded = obj instanceof GiftsLoadedState;
      if (!isLoaded) {
         return false;
      }
      GiftsLoadedState other = (GiftsLoadedState) obj;
      if (!gifts.equals(other.gifts)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Equal lists give equal hashes, which matches equals.
      return this.gifts.hashCode();
   }

   @Override
   public final String toString() {
      return UiUtils.appendListString(new StringBuilder("Data(gifts="), this.gifts, ")");
   }
}
