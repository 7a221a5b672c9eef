/*
 * Captures a header's text, click handler, two booleans and two int flag values. When invoked with
 * a composer, it renders them through ScreenHeader.showHeader and returns Unit.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final int widthFlags;
    public final int heightFlags;

    public ButtonComposable(String text, Function0 onClick, boolean enabled, boolean selected, int widthFlags, int heightFlags) {
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.widthFlags = widthFlags;
        this.heightFlags = heightFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument of invoke is ignored. widthFlags, with bit 1 forced on and passed
        // through updateChangedFlags, fills the first flags slot, and heightFlags goes last
        // unchanged; for example, widthFlags 4 becomes 5 before the update.
        int $dirty = this.widthFlags;
        int $dirty1 = ComposeNodeHelper.updateChangedFlags($dirty | 1);

        String text = this.text;
        Function0 onClick = this.onClick;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        int $changed = this.heightFlags;
        ScreenHeader.showHeader(text, onClick, enabled, selected, (Composer) composer, $dirty1, $changed);
        return Unit.INSTANCE;
    }
}
