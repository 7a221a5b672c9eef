/*
 * A data-less hidden state of the additional-product model, shared through the static instance
 * field.
 */
package arora.multiplatform.components.application.cart.additionalProduct;

public final class AdditionalProductHide implements AdditionalProductComponent.Model {
    public static final AdditionalProductHide instance = new AdditionalProductHide();

    @Override
    public final boolean equals(Object obj) {
        // Any AdditionalProductHide counts as equal, so an instance created apart from the shared
        // one still matches it.
        return this == obj || (obj instanceof AdditionalProductHide);
    }

    // The hidden state carries no data, so this cast fails when called.
    @Override // arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent.Model
    public final ShowState getData() {
        return (ShowState) (Object) this;
    }

    @Override
    public final int hashCode() {
        // Because all instances are equal, a single fixed hash code keeps hashCode consistent with
        // equals.
        return 1863587039;
    }

    @Override
    public final String toString() {
        return "Hide";
    }
}
