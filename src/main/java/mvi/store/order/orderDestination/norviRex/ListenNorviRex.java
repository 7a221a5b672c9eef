/*
 * Intent that makes PickupTerminalSelectStoreImpl run a NorviRexCoroutine in the coroutine scope
 * it carries.
 */
package mvi.store.order.orderDestination.norviRex;

public final class ListenNorviRex implements PickupTerminalSelectStore.Intent {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;

    public ListenNorviRex(kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenNorviRex)) {
            return false;
        }
        // Equality and hashCode delegate to the scope, so it must be non-null or these methods
        // throw NullPointerException; two intents are equal exactly when their scopes are.
        return this.coroutineScope.equals(((ListenNorviRex) obj).coroutineScope);
    }

    @Override
    public final int hashCode() {
        return this.coroutineScope.hashCode();
    }

    @Override
    public final String toString() {
        return "ListenNorviRex(coroutineScope=" + this.coroutineScope + ")";
    }
}
