package app.orderdestination.selector;

import composable.ComposableBlock;

public abstract class PickerDefaults {
    public static final ComposableBlock defaultStyle;

    static {
        // The block wraps the shared singleton lambda, so every use renders the same content.
        CardContentLambda cardContentLambda = CardContentLambda.INSTANCE;
        // -1702081360 is the composition group key of this block
        defaultStyle = new ComposableBlock(cardContentLambda, false, -1702081360);
    }
}
