/*
 * Wraps a list of lottery tickets as the "show" form of the tickets model. Equality, hash code and
 * text form all come from the list alone.
 */
package arora.multiplatform.components.application.cabinet.lotteryTickets;

import app.util.UiUtils;

import java.util.ArrayList;

public final class TicketsShowData implements TicketsComponent.Model {
    /**
     * The list is a raw ArrayList stored as passed rather than copied. Changes made by its owner
     * alter equals and hashCode.
     */
    public final ArrayList lotteryTickets;

    public TicketsShowData(ArrayList arrayList) {
        this.lotteryTickets = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketsShowData)) {
            return false;
        }
        TicketsShowData ticketsShowData = (TicketsShowData) obj;
        // Instances are equal when their lists hold equal tickets in the same order. Two empty
        // lists count as equal.
        return this.lotteryTickets.equals(ticketsShowData.lotteryTickets);
    }

    @Override
    public final int hashCode() {
        return this.lotteryTickets.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Show(lotteryTickets=");
        // UiUtils.appendListString appends the tickets and ")" to "Show(lotteryTickets=" and
        // returns the result.
        return UiUtils.appendListString(sb, this.lotteryTickets, ")");
    }
}
