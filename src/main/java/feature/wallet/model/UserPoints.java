/*
 * Immutable pair of a points balance and a flag saying whether that balance has been loaded. Two
 * pairs are equal only when both parts match.
 */
package feature.wallet.model;

public final class UserPoints {
   public final double balance;
   public final boolean balanceLoaded;

   public UserPoints(double balance, boolean balanceLoaded) {
      this.balance = balance;
      this.balanceLoaded = balanceLoaded;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UserPoints)) return false;
      UserPoints otherPoints = (UserPoints) other;

      if (Double.compare(this.balance, otherPoints.balance) != 0) return false;
      return balanceLoaded == otherPoints.balanceLoaded;
   }

   @Override
   public final int hashCode() {
      // For balance 0.0 and balanceLoaded false, Double.hashCode(0.0) is 0, so the result is 1237
      // + 0 * 31 = 1237.
      return Boolean.hashCode(balanceLoaded) + (Double.hashCode(balance) * 31);
   }

   @Override
   public final String toString() {
      return "UserPoints(balance=" + balance + ", balanceLoaded=" + balanceLoaded + ")";
   }
}
