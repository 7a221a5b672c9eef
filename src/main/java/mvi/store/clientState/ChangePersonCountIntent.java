/*
 * Intent value carrying a requested person count. Two instances are equal exactly when their
 * counts match, and the text form reads ChangePersonCount(personCount=N).
 */
package mvi.store.clientState;

/**
 * Команда на изменение количества персон.
 */
public final class ChangePersonCountIntent implements ClientStateStore.Intent {
    public final int personCount;

    public ChangePersonCountIntent(int personCount) {
        this.personCount = personCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePersonCountIntent)) {
            return false;
        }
        ChangePersonCountIntent that = (ChangePersonCountIntent) other;
        // The counts are compared directly. Nothing here checks the range, so zero or negative
        // counts are stored and compared as given.
        return this.personCount == that.personCount;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 3 hashes to 3.
        return Integer.hashCode(this.personCount);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChangePersonCount(personCount=");
        builder.append(this.personCount);
        builder.append(")");
        return builder.toString();
    }
}
