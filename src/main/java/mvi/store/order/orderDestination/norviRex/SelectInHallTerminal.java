/*
 * Intent carrying the index of the chosen in-hall terminal; PickupTerminalSelectStoreImpl applies
 * it as a TerminalIndexUpdate only while its state is a SuccessState.
 */
package mvi.store.order.orderDestination.norviRex;

public final class SelectInHallTerminal implements PickupTerminalSelectStore.Intent {
    public final int terminalIndex;

    public SelectInHallTerminal(int terminalIndex) {
        this.terminalIndex = terminalIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectInHallTerminal)) {
            return false;
        }
        // Only the index counts, so SelectInHallTerminal(1) equals another SelectInHallTerminal(1)
        // but never SelectPickupTerminal(1), which fails the instanceof test.
        return this.terminalIndex == ((SelectInHallTerminal) obj).terminalIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.terminalIndex);
    }

    @Override
    public final String toString() {
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.terminalIndex, ")", new StringBuilder("SelectInHallTerminal(terminalIndex="));
    }
}
