/*
 * Cart intent naming an item position and a new count. Equality and hashing use both fields, so
 * two intents match only when both agree.
 */
package mvi.store.cart;

public final class UpdateProductIntent implements CartStore.Intent {
   
   public final int itemIndex;
   public final int count;

   public UpdateProductIntent(int itemIndex, int count) {
      this.itemIndex = itemIndex;
      this.count = count;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      boolean isUpdateProduct = obj instanceof UpdateProductIntent;
      if (!isUpdateProduct) {
         return false;
      }
      UpdateProductIntent other = (UpdateProductIntent) obj;
      int i = other.itemIndex;
      if (itemIndex != i) {
         return false;
      }
      int j = other.count;
      if (count != j) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.itemIndex);
      // For itemIndex 2 and count 5 this gives 2 * 31 + 5 = 67.
      return result * 31 + Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      // With itemIndex 2 and count 5, the builder holds "UpdateProduct(itemIndex=2, count=" before
      // count and the closing parenthesis are passed to a_2.l.
      StringBuilder builder = new StringBuilder("UpdateProduct(itemIndex=").append(this.itemIndex).append(", count=");
      return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.count, ")", builder);
   }
}
