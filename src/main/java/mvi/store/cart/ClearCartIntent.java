/*
 * Field-less cart intent: any two instances are equal, so hashCode returns the fixed
 * Boolean.hashCode(false), 1237, which keeps the equals contract.
 */
package mvi.store.cart;

// Always clears the whole cart (onlyUnavailable is false).
public final class ClearCartIntent implements CartStore.Intent {

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      boolean isClearCart = obj instanceof ClearCartIntent;
      if (!isClearCart) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(false);
   }

   @Override
   public final String toString() {
      return "ClearCartContent(onlyUnavailable=false)";
   }
}
