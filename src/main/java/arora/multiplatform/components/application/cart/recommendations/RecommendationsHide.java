/*
 * A data-less hidden state of the recommendations model, shared through the static instance field.
 */
package arora.multiplatform.components.application.cart.recommendations;

public final class RecommendationsHide implements RecommendationsComponent.Model {
    public static final RecommendationsHide instance = new RecommendationsHide();

    @Override
    public final boolean equals(Object obj) {
        // Any RecommendationsHide equals any other, so separate instances behave like the shared
        // one.
        return this == obj || (obj instanceof RecommendationsHide);
    }

    // The hidden state carries no data, so this cast fails when called.
    @Override // arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent.Model
    public final RecommendationsShow getData() {
        return (RecommendationsShow) (Object) this;
    }

    @Override
    public final int hashCode() {
        // A fixed hash code matches the rule that all instances are equal.
        return 351597059;
    }

    @Override
    public final String toString() {
        return "Hide";
    }
}
