/*
 * Loaded state holding the product list. Equality and hashing defer to the list's own equals and
 * hashCode, so two states match when their lists hold equal elements in the same order.
 */
package mvi.store.cart.additionalProduct;

import java.util.ArrayList;

import app.util.UiUtils;

public final class ProductsLoadedState implements AdditionalProductStore.State {
   public final ArrayList products;

   public ProductsLoadedState(ArrayList products) {
      this.products = products;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      boolean isLoaded = obj instanceof ProductsLoadedState;
      if (!isLoaded) {
         return false;
      }
      ProductsLoadedState other = (ProductsLoadedState) obj;
      if (!products.equals(other.products)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.products.hashCode();
   }

   @Override
   public final String toString() {
      // Puts Data(products= before the list text that UiUtils.appendListString appends, with ")"
      // closing it.
      return UiUtils.appendListString(new StringBuilder("Data(products="), this.products, ")");
   }
}
