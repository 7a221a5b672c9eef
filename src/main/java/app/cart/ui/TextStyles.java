/*
 * Holds four static ComposableBlock constants, each built once during class initialization from a
 * GiftScreenRenderer instance, a false flag and a fixed int key. Every reference therefore reuses
 * the same four block instances.
 */
package app.cart.ui;

import composeblocks.ComposableBlock;

public abstract class TextStyles {
    public static final ComposableBlock smallStyle;
    public static final ComposableBlock mediumStyle;
    public static final ComposableBlock largeStyle;
    public static final ComposableBlock headingStyle;

    static {
        GiftScreenRenderer changeProduct = GiftScreenRenderer.changeProduct;
        smallStyle = new ComposableBlock(changeProduct, false, -2048613157);
        GiftScreenRenderer obteRix = GiftScreenRenderer.obteRix;
        mediumStyle = new ComposableBlock(obteRix, false, -1792853752);
        GiftScreenRenderer galvoNix = GiftScreenRenderer.galvoNix;
        largeStyle = new ComposableBlock(galvoNix, false, -844598851);
        GiftScreenRenderer giftMultiple = GiftScreenRenderer.giftMultiple;
        headingStyle = new ComposableBlock(giftMultiple, false, 2023816089);
    }
}
