/*
 * Intent for the simple in-hall store carrying a table number; equality and hashCode use that
 * number alone.
 */
package mvi.store.order.inHall.simple;

public final class ChangeTable implements InHallSimpleStore.Intent {
    public final int tableNumber;

    public ChangeTable(int tableNumber) {
        this.tableNumber = tableNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeTable)) {
            return false;
        }
        // Two instances with the same number are equal, e.g. ChangeTable(5) equals any other
        // ChangeTable(5), matching the Integer.hashCode below.
        return this.tableNumber == ((ChangeTable) obj).tableNumber;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.tableNumber);
    }

    @Override
    public final String toString() {
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.tableNumber, ")", new StringBuilder("ChangeTable(tableNumber="));
    }
}
