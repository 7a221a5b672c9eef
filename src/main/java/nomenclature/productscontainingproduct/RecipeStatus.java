/*
 * Declares no members and, being abstract, cannot be instantiated directly.
 */
package nomenclature.productscontainingproduct;

public abstract class RecipeStatus {}
