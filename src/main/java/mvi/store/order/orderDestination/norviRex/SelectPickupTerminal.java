/*
 * Intent carrying the index of the chosen pickup terminal; PickupTerminalSelectStoreImpl applies
 * it as a TerminalIndexUpdate only while its state is a SuccessState.
 */
package mvi.store.order.orderDestination.norviRex;

public final class SelectPickupTerminal implements PickupTerminalSelectStore.Intent {
    public final int terminalIndex;

    public SelectPickupTerminal(int terminalIndex) {
        this.terminalIndex = terminalIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectPickupTerminal)) {
            return false;
        }
        // Only the index counts, so SelectPickupTerminal(2) equals another SelectPickupTerminal(2)
        // but never SelectInHallTerminal(2), which fails the instanceof test.
        return this.terminalIndex == ((SelectPickupTerminal) obj).terminalIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.terminalIndex);
    }

    @Override
    public final String toString() {
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.terminalIndex, ")", new StringBuilder("SelectPickupTerminal(terminalIndex="));
    }
}
