/*
 * Singleton cart state carrying no data: any LoadingState equals INSTANCE because equals checks
 * only the type, the fixed hashCode agrees with that, and toString gives Loading.
 */
package mvi.store.cart;

public final class LoadingState implements CartStore.State {
   public static final LoadingState INSTANCE = new LoadingState();

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof LoadingState)) {
         return false;
      }
      return true;
   }

   // This state carries no data; the cast fails at runtime.
   @Override
   public final CartData getData() {
      return (CartData) (Object) this;
   }

   @Override
   public final int hashCode() {
      return -1021413153;
   }

   @Override
   public final String toString() {
      return "Loading";
   }
}
