/*
 * Wrapper around a benefits list whose equality, hash and text form all defer to that list.
 */
package menu.headerButton;

import java.util.ArrayList;

public final class BenefitsModel {
   public final ArrayList benefits;

   public BenefitsModel(ArrayList benefits) {
      this.benefits = benefits;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BenefitsModel)) {
         return false;
      } else {
         ArrayList own = this.benefits;
         ArrayList others = ((BenefitsModel)other).benefits;
         // ArrayList compares element by element in order, so the same benefits in a different
         // order are unequal.
         return own.equals(others);
      }
   }

   @Override
   public int hashCode() {
      return this.benefits.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Model(benefits=");
      ArrayList list = this.benefits;
      // For example, a list [a, b] prints as Model(benefits=[a, b]).
      StringBuilder result = builder.append(list).append(")");
      return result.toString();
   }
}
