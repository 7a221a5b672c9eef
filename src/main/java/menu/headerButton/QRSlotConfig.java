/*
 * Marker type with no fields: every instance compares equal, shares one fixed hash and prints as
 * QRSlotConfig.
 */
package menu.headerButton;

public final class QRSlotConfig {
   public static final QRSlotConfig INSTANCE = new QRSlotConfig();

   @Override
   public String toString() {
      return "QRSlotConfig";
   }

   @Override
   public boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof QRSlotConfig)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return 561778419;
   }
}
