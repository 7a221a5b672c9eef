/*
 * Value type for four integer macro counts, with field-by-field equality, a hash that matches it
 * and a readable text form.
 */
package nutrition;

public final class NutritionInfo {
   public final int proteins;
   public final int carbs;
   public final int fats;
   public final int calories;

   public NutritionInfo(int proteins, int carbs, int fats, int calories) {
      this.proteins = proteins;
      this.carbs = carbs;
      this.fats = fats;
      this.calories = calories;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NutritionInfo)) {
         return false;
      } else {
         // Fields compare in the order proteins, carbs, fats, calories, and the first difference
         // returns false.
         int own = this.proteins;
         int others = ((NutritionInfo)other).proteins;
         if (own != others) {
            return false;
         } else {
            own = this.carbs;
            others = ((NutritionInfo)other).carbs;
            if (own != others) {
               return false;
            } else {
               own = this.fats;
               others = ((NutritionInfo)other).fats;
               if (own != others) {
                  return false;
               } else {
                  own = this.calories;
                  others = ((NutritionInfo)other).calories;
                  return own == others;
               }
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Hash that multiplies by 31 at each step: for (1, 2, 3, 4) it is ((1*31+2)*31+3)*31+4 =
      // 31810, and large values wrap around silently on int overflow.
      int result = Integer.hashCode(this.proteins) * 31;
      int value = this.carbs;
      result = (result + Integer.hashCode(value)) * 31;
      value = this.fats;
      result = (result + Integer.hashCode(value)) * 31;
      value = this.calories;
      return result + Integer.hashCode(value);
   }

   @Override
   public String toString() {
      int proteins = this.proteins;
      int carbs = this.carbs;
      int fats = this.fats;
      int calories = this.calories;
      // Prints under the label Macros, for example Macros(proteins=1, carbs=2, fats=3,
      // calories=4).
      return "Macros(proteins=" + proteins + ", carbs=" + carbs + ", fats=" + fats + ", calories=" + calories + ")";
   }
}
