/*
 * Event telling the order time store whether to order as soon as possible; equality and hashCode
 * use that flag alone.
 */
package mvi.store.order.orderTime;

public final class ChangeType implements OrderTimeStore.Event {
    public final boolean isAsap;

    public ChangeType(boolean isAsap) {
        this.isAsap = isAsap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeType)) {
            return false;
        }
        return this.isAsap == ((ChangeType) obj).isAsap;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAsap);
    }

    @Override
    public final String toString() {
        return "ChangeType(isAsap=" + this.isAsap + ")";
    }
}
