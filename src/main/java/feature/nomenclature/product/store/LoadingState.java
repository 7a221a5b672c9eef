/*
 * Singleton loading state of the product store. Every LoadingState is equal to every other, and
 * toString gives "Loading".
 */
package feature.nomenclature.product.store;

public final class LoadingState implements ProductStore.State {

    public static final LoadingState INSTANCE = new LoadingState();

    public final ProductData getData() {
        return (ProductData) (Object) this;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return -962644242;
    }

    public final String toString() {
        return "Loading";
    }
}
