/*
 * Hidden authorization state whose shared INSTANCE has visible false; any two HiddenState objects
 * compare equal.
 */
package menu.headerButton;

public final class HiddenState extends AuthorizationState {
   public static final HiddenState INSTANCE = new HiddenState(false);

   public HiddenState(boolean b) {
      super(b);
   }

   @Override
   public String toString() {
      return "Hidden";
   }

   @Override
   public int hashCode() {
      // A fixed hash fits equals, which ignores the visible flag, so every HiddenState hashes
      // alike.
      return 1968698273;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof HiddenState)) {
         return false;
      }
      return true;
   }
}
