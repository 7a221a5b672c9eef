package app.ui.dialogs;

import composition.ComposableLambda;

public abstract class AlternateThemeHolder {
    /**
     * Stored lambda that renders DialogSlotRenderer.BUTTON_SLOT. The numeric argument is its fixed
     * key.
     */
    public static final ComposableLambda alternateTheme = new ComposableLambda(DialogSlotRenderer.BUTTON_SLOT, false, 1385900864);
}
