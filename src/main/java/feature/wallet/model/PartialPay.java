/*
 * Immutable value describing partial payment through three flags and two amounts. The flags say
 * whether partial pay is enabled, whether it is allowed and whether the balance is initialized.
 * The amounts are an upper boundary and a total of points. Equality, hashing and the text form all
 * cover the same five fields in declaration order.
 */
package feature.wallet.model;

public final class PartialPay {
   public final boolean partialPayEnabled;
   public final double maxBoundary;
   public final boolean partialPayAllowed;
   public final boolean balanceInitialized;
   public final double totalPoints;

   public PartialPay(boolean partialPayEnabled, double maxBoundary, boolean partialPayAllowed, boolean balanceInitialized, double totalPoints) {
      super();
      this.partialPayEnabled = partialPayEnabled;
      this.maxBoundary = maxBoundary;
      this.partialPayAllowed = partialPayAllowed;
      this.balanceInitialized = balanceInitialized;
      this.totalPoints = totalPoints;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PartialPay)) return false;

      PartialPay otherPartialPay = (PartialPay) other;
      // Doubles go through Double.compare instead of ==, so NaN matches NaN and 0.0 differs from
      // -0.0. This keeps equals consistent with Double.hashCode in hashCode.
      return (this.partialPayEnabled == otherPartialPay.partialPayEnabled)
              && (Double.compare(maxBoundary, otherPartialPay.maxBoundary) == 0)
              && (partialPayAllowed == otherPartialPay.partialPayAllowed)
              && (balanceInitialized == otherPartialPay.balanceInitialized)
              && (Double.compare(totalPoints, otherPartialPay.totalPoints) == 0);
   }

   @Override
   public final int hashCode() {
      // Each field is folded into the running result by multiplying by 31 and adding its hash, so
      // field order affects the value.
      int result = Boolean.hashCode(partialPayEnabled);
      result = result * 31 + Double.hashCode(maxBoundary);
      result = result * 31 + Boolean.hashCode(partialPayAllowed);
      result = result * 31 + Boolean.hashCode(balanceInitialized);
      result = result * 31 + Double.hashCode(totalPoints);
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("PartialPay(partialPayEnabled=");
      sb.append(partialPayEnabled).append(", maxBoundary=").append(maxBoundary)
              .append(", partialPayAllowed=").append(partialPayAllowed)
              .append(", balanceInitialized=").append(balanceInitialized)
              .append(", totalPoints=").append(totalPoints)
              .append(")");
      return sb.toString();
   }
}
