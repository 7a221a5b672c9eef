/*
 * Holds one static W.d built from SlotContentLambda's card-loading slot with false.
 */
package app.partnership.card;

public abstract class ShapeTokens {
	public static final W.d shapeTokens = new W.d(SlotContentLambda.INSTANCE.getCardLoading(), false, 1071996515);
}
