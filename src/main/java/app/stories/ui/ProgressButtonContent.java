/*
 * A Compose content callback that replays StoryProgressBar with a captured progress string, text,
 * stroke width, and click and long-click callbacks. It passes the captured change flags through
 * updateChangedFlags after setting their low bit, and the Integer argument is only unboxed.
 */
package app.stories.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressButtonContent implements Function2 {
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final String $progress;
    public final float $strokeWidth;
    public final String $text;
    public final int $$changed;

    /**
     * All six values are fixed here, so every invocation redraws with the same inputs. Showing a
     * different progress requires a new instance.
     */
    public ProgressButtonContent(String str, String str2, float f, Function0 function0, Function0 function02, int i) {
        this.$progress = str;
        this.$text = str2;
        this.$strokeWidth = f;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 forces recomposition; the rest of the captured flags keep their meaning for StoryProgressBar.
        int p = app.arrays.ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
        String str = this.$progress;
        String str2 = this.$text;
        float f = this.$strokeWidth;
        Function0 function0 = this.$onClick;
        Function0 function02 = this.$onLongClick;
        // Argument order must match StoryProgressBar exactly: progress, text, stroke width, click, long
        // click.
        StoryProgressBarKt.StoryProgressBar(str, str2, f, function0, function02, composer, p);
        return Unit.INSTANCE;
    }
}
