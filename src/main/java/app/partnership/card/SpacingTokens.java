package app.partnership.card;

/**
 * Holds one static W.d built from SlotContentLambda's reservation slot with false.
 */
public abstract class SpacingTokens {
	public static final W.d spacingTokens = new W.d(SlotContentLambda.INSTANCE.getReservationSlot(), false, -1421613588);
}
