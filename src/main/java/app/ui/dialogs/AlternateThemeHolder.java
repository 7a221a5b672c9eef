/*
 * Holds one shared composable lambda built from DialogSlotRenderer.BUTTON_SLOT, created once at
 * class load.
 */
package app.ui.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AlternateThemeHolder {
    public static final ComposableLambda alternateTheme = new W.d(DialogSlotRenderer.BUTTON_SLOT, false, 1385900864);
}
