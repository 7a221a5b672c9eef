/*
 * Immutable loaded-feedbacks state: a count plus the feedback list, with value equality so the
 * store's state flow can tell a changed state from a repeated one.
 */
package mvi.store.contacts.review.feedbacks;

import java.util.List;

public final class FeedbacksData implements FeedbacksStore.State {
    public final int itemCount;

    public final Object feedbacks;

    /**
     * feedbacks must not be null, because equals and hashCode call it directly.
     */
    public FeedbacksData(int itemCount, List feedbacks) {
        this.itemCount = itemCount;
        this.feedbacks = feedbacks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbacksData)) {
            return false;
        }
        FeedbacksData otherData = (FeedbacksData) obj;
        if (this.itemCount != otherData.itemCount) {
            return false;
        }
        return this.feedbacks.equals(otherData.feedbacks);
    }

    @Override
    public final int hashCode() {
        // For example, itemCount 3 adds 93 to the list's hash. States that are equal always hash
        // alike, since both parts come from the fields that equals compares.
        return this.feedbacks.hashCode() + (Integer.hashCode(this.itemCount) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(itemCount=");
        sb.append(this.itemCount);
        sb.append(", feedbacks=");
        sb.append(this.feedbacks);
        sb.append(")");
        return sb.toString();
    }
}
