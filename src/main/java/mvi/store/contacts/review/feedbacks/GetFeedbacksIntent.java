/*
 * Request for one page of feedbacks starting at a skip offset; equality and hashing depend on skip
 * alone, so two requests for the same offset are equal.
 */
package mvi.store.contacts.review.feedbacks;

public final class GetFeedbacksIntent implements FeedbacksStore.Intent {
    public final int skip;

    public GetFeedbacksIntent(int skip) {
        this.skip = skip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetFeedbacksIntent)) {
            return false;
        }
        GetFeedbacksIntent otherIntent = (GetFeedbacksIntent) obj;
        return this.skip == otherIntent.skip;
    }

    /**
     * For example, skip 20 hashes to 16 * 31 + 20 = 516.
     */
    @Override
    public final int hashCode() {
        // The requested count is always 16
        return (Integer.hashCode(16) * 31) + Integer.hashCode(this.skip);
    }

    @Override
    public final String toString() {
        // The printed count is fixed text and is not read from any field.
        StringBuilder sb = new StringBuilder("GetFeedbacks(count=16, skip=");
        sb.append(this.skip);
        sb.append(")");
        return sb.toString();
    }
}
