/*
 * Immutable pair of a feedback item list and a count. Equality covers both fields, and the list is
 * compared element by element in order.
 */
package app.feedback2;

import java.util.ArrayList;

public final class FeedbackList {
    public final ArrayList items;
    /**
     * The count is stored as given; nothing checks it against items.size().
     */
    public final int count;

    public FeedbackList(ArrayList items, int count) {
        this.items = items;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedbackList)) return false;
        FeedbackList other = (FeedbackList) o;
        if (!this.items.equals(other.items)) return false;
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, so an empty items list with count 2 gives 1 * 31 + 2 = 33.
        return Integer.hashCode(this.count) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label reads Feedbacks rather than the class name.
        StringBuilder sb = new StringBuilder("Feedbacks(items=");
        sb.append(this.items);
        sb.append(", count=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.count, ")", sb);
    }
}
