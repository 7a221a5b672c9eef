package app.partnership.card;

/**
 * Holds one static W.d built from SlotContentLambda's partnership slot with false.
 */
public abstract class TypographyTokens {
	public static final W.d typographyTokens = new W.d(SlotContentLambda.INSTANCE.getPartnershipSlot(), false, 423853818);
}
