/*
 * Singleton cart state with no data: equals checks only the type, hashCode is a fixed constant and
 * toString gives Idle, so any IdleState equals INSTANCE.
 */
package mvi.store.cart;

public final class IdleState implements CartStore.State {
   public static final IdleState INSTANCE = new IdleState();

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof IdleState)) {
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
      return -1999338735;
   }

   @Override
   public final String toString() {
      return "Idle";
   }
}
