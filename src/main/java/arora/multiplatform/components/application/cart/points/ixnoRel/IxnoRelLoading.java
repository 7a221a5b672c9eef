/*
 * A data-less loading state of the IxnoRel model, shared through the static instance field.
 */
package arora.multiplatform.components.application.cart.points.ixnoRel;

public final class IxnoRelLoading implements IxnoRelComponent.Model {
    public static final IxnoRelLoading instance = new IxnoRelLoading();

    @Override
    public final boolean equals(Object obj) {
        // Every IxnoRelLoading is equal to every other, whether or not it is the shared instance.
        return this == obj || (obj instanceof IxnoRelLoading);
    }

    // The loading state carries no data, so this cast fails when called.
    @Override // arora.multiplatform.components.application.cart.points.ixnoRel.IxnoRelComponent.Model
    public final IxnoRelData getData() {
        return (IxnoRelData) (Object) this;
    }

    @Override
    public final int hashCode() {
        // A constant hash code keeps hashCode consistent with equals, since all instances compare
        // equal.
        return -62284696;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
