/*
 * Composable lambda that shows one text label. It passes selectedText when selected is true and
 * unselectedText otherwise, together with a 14 sp size, to w3_2.b. All three kind branches run
 * identical code, so the kind value has no effect on the output. Each branch first checks whether
 * Compose lets it skip the work.
 */
package app.dishes.ui;

import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {
    public final int kind;
    public final boolean selected;
    public final String selectedText;
    public final String unselectedText;

    /**
     * Argument order differs from field order: the selected text comes first, then kind, selected
     * and the unselected text.
     */
    public TextLabelLambda(String selectedText, int kind, boolean selected, String unselectedText) {
        this.kind = kind;
        this.selected = selected;
        this.selectedText = selectedText;
        this.unselectedText = unselectedText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The call skips the group only when the low two bits of the mask equal 2 and the
                // composer allows skipping. A mask of 6 gives 6 & 3 = 2, so it may skip, while 7
                // gives 3, so it always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The null, zero and false values fill w3_2.b's other parameters, and the
                    // three trailing ints are fixed masks passed after the composer.
                    w3_2.b(this.selected ? this.selectedText : this.unselectedText, null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    w3_2.b(this.selected ? this.selectedText : this.unselectedText, null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            // The default branch covers every kind other than 0 and 1, with the same body.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    w3_2.b(this.selected ? this.selectedText : this.unselectedText, null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
