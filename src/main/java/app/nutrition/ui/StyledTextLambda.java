/*
 * Stores the arguments of one IconImage.styledText call and replays it with a Composer on every
 * invoke. The seventeen stored values go through in constructor order, followed by the Composer
 * and three flag ints built from changedFlags, defaultFlags and extraFlags. All fields are final,
 * so each invoke passes the same inputs.
 */
package app.nutrition.ui;

import app.ui.drag.ItemStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.T_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;
import components.IconImage;

public final class StyledTextLambda implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final Function1 onSelect;
    public final int maxLines;
    public final boolean enabled;
    public final boolean readOnly;
    public final T_2 textStyle;
    public final ItemStyle textStyleExtra;
    public final String label;
    public final String placeholder;
    public final Function0 onClick;
    public final boolean singleLine;
    public final boolean visible;
    public final String tag;
    public final char separator;
    public final Function2 content;
    public final Function1 onChange;
    /**
     * The three flag words come from the last three constructor parameters, named state, bounds
     * and labelObserver, in that order.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public StyledTextLambda(
            Modifier modifier,
            String inputText,
            Function1 onClick,
            int focused,
            boolean inputEnabled,
            boolean disabled,
            T_2 textStyle,
            ItemStyle textStyleExtra,
            String label,
            String placeholder,
            Function0 contentDescription,
            boolean checked,
            boolean borderBrush,
            String composerChanged,
            char keyboardType,
            Function2 keyboardActions,
            Function1 style,
            int state,
            int bounds,
            int labelObserver
    ) {
        // Parameters map to fields by position, not by name: onClick fills onSelect,
        // contentDescription fills onClick, focused fills maxLines and style fills onChange, so a
        // change to either list must keep the positions aligned.
        this.modifier = modifier;
        this.text = inputText;
        this.onSelect = onClick;
        this.maxLines = focused;
        this.enabled = inputEnabled;
        this.readOnly = disabled;
        this.textStyle = textStyle;
        this.textStyleExtra = textStyleExtra;
        this.label = label;
        this.placeholder = placeholder;
        this.onClick = contentDescription;
        this.singleLine = checked;
        this.visible = borderBrush;
        this.tag = composerChanged;
        this.separator = keyboardType;
        this.content = keyboardActions;
        this.onChange = style;
        this.changedFlags = state;
        this.defaultFlags = bounds;
        this.extraFlags = labelObserver;
    }

    @Override

    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) flagsArg;
        // The value is discarded after unboxing; a null or non-Integer argument throws before
        // styledText runs.
        changed.intValue();
        // changedFlags gains its lowest bit first, so 8 becomes 9; defaultFlags goes through
        // updateChangedFlags with nothing added, and extraFlags is passed as stored.
        int changed_ = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
        int changed1 = ComposeNodeHelper.updateChangedFlags(this.defaultFlags);
        // These locals only copy fields; the call sees the same values as if it read the fields
        // directly.
        String label = this.label;
        Function1 onChange = this.onChange;
        int composerChanged1 = this.extraFlags;

        IconImage.styledText(
                this.modifier,
                this.text,
                this.onSelect,
                this.maxLines,
                this.enabled,
                this.readOnly,
                this.textStyle,
                this.textStyleExtra,
                label,
                this.placeholder,
                this.onClick,
                this.singleLine,
                this.visible,
                this.tag,
                this.separator,
                this.content,
                onChange,
                composer,
                changed_,
                changed1,
                composerChanged1
        );

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
