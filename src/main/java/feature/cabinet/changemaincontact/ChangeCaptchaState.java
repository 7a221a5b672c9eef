/*
 * Fieldless value type: every instance equals every other, the hash is that of false, and toString
 * reports visible=false.
 */
package feature.cabinet.changemaincontact;

public final class ChangeCaptchaState {
   public ChangeCaptchaState() {
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeCaptchaState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A constant hash fits equals, because all instances are equal.
      return Boolean.hashCode(false);
   }

   @Override
   public String toString() {
      return "ChangeCaptchaState(visible=false)";
   }
}
