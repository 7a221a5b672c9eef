/*
 * Holds one shared composable lambda built from DialogSlotRenderer.MEDIA_SLOT, created once at
 * class load.
 */
package app.ui.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultThemeHolder {
    public static final ComposableLambda defaultTheme = new W.d(DialogSlotRenderer.MEDIA_SLOT, false, 1480189261);
}
