/*
 * One callback class serving two composables: the first constructor sets mode 0 and stores
 * arguments for NutritionSummary, the second sets mode 1 and stores arguments for
 * IconImage.iconImage. Both keep their values in the same shared fields, some typed Object so each
 * mode can put a Modifier, a String or a callback there, and invoke switches on mode to cast them
 * back. Each mode passes its nine stored values in constructor order, then the Composer and
 * changedFlags with its lowest bit set.
 */
package app.nutrition.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;
import components.IconImage;

public final class DualModeContentLambda implements Function2 {

    /**
     * Decides how invoke reads first, second, third and fourth; only the constructors set it, and
     * any value other than 0 takes the iconImage branch.
     */
    public final int mode;
    public final Object first;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String note;
    public final String caption;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    public DualModeContentLambda(
            Modifier modifier,
            String calories,
            String protein,
            String fat,
            String carbs,
            String title,
            String subtitle,
            String hint,
            String note,
            int changedFlags
    ) {
        // Fields are filled by position, not by name: the calories parameter lands in title and
        // the title parameter in caption, yet invoke restores the order, so arguments (m, a, b, c,
        // d, e, f, g, h) reach NutritionSummary as m, a, b, c, d, e, f, g, h.
        this.mode = 0;
        this.first = modifier;
        this.title = calories;
        this.subtitle = protein;
        this.hint = fat;
        this.note = carbs;
        this.caption = title;
        this.second = subtitle;
        this.third = hint;
        this.fourth = note;
        this.changedFlags = changedFlags;
    }

    public DualModeContentLambda(
            String title,
            Function0 label,
            String ratingText,
            String score,
            String iconRes,
            String icon,
            Function0 ratingColor,
            Function0 rating,
            Function1 logo,
            int changedFlags
    ) {
        this.mode = 1;
        this.title = title;
        this.first = label;
        this.subtitle = ratingText;
        this.hint = score;
        this.note = iconRes;
        this.caption = icon;
        this.second = ratingColor;
        this.third = rating;
        this.fourth = logo;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch(this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) flagsArg;
                changed.intValue();
                int changed_ = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
                // Mode 0 objects come from the first constructor, which puts Strings in second,
                // third and fourth and a Modifier in first, so these casts hold.
                String title = (String) this.third;
                String title_ = (String) this.fourth;

                NutritionSummaryKt.NutritionSummary(
                        (Modifier) this.first,
                        this.title,
                        this.subtitle,
                        this.hint,
                        this.note,
                        this.caption,
                        (String) this.second,
                        title,
                        title_,
                        composer,
                        changed_
                );

                Unit unit = Unit.INSTANCE;

                return unit;
            }

            default: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) flagsArg;
                changed.intValue();
                int changed_ = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);

                IconImage.iconImage(
                        this.title,
                        (Function0) this.first,
                        this.subtitle,
                        this.hint,
                        this.note,
                        this.caption,
                        (Function0) this.second,
                        (Function0) this.third,
                        (Function1) this.fourth,
                        composer,
                        changed_
                );

                Unit unit = Unit.INSTANCE;

                return unit;
            }
        }
    }
}
