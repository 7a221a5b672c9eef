/*
 * Stores the arguments of one ContentItemKt.contentItem call and replays it with a Composer on
 * each invoke, passing the eleven stored values in constructor order, then the stored state int,
 * the Composer and three flag ints.
 */
package app.nutrition.ui;

import app.ui.drag.ItemStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;
import items.ContentItemKt;

public final class ContentLambda implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final Function1 onSelect;
    public final int count;
    public final boolean enabled;
    public final boolean selected;
    public final String subtitle;
    public final String hint;
    public final Function0 onClick;
    public final boolean visible;
    public final ItemStyle style;
    /**
     * Parameters map to fields by position, not by name; for example the parameter called state
     * fills changedFlags and contentDescription fills changedFlags2.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    public final int extraFlags;

    public ContentLambda(
            Modifier modifier,
            String itemTitle,
            Function1 optionToValue,
            int selectedValue,
            boolean enabled,
            boolean enabled2,
            String iconContentDesc,
            String icon,
            Function0 customItemContent,
            boolean customItemButtons,
            ItemStyle composerChanged,
            int state,
            int contentDescription,
            int composerChanged1,
            int composerChanged2
    ) {
        this.modifier = modifier;
        this.title = itemTitle;
        this.onSelect = optionToValue;
        this.count = selectedValue;
        this.enabled = enabled;
        this.selected = enabled2;
        this.subtitle = iconContentDesc;
        this.hint = icon;
        this.onClick = customItemContent;
        this.visible = customItemButtons;
        this.style = composerChanged;
        this.changedFlags = state;
        this.changedFlags2 = contentDescription;
        this.defaultFlags = composerChanged1;
        this.extraFlags = composerChanged2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) flagsArg;
        // The second argument is only unboxed; a null or non-Integer value throws before
        // contentItem runs.
        changed.intValue();
        // changedFlags2, not changedFlags, is the first flag word: its lowest bit is set before
        // updateChangedFlags, so 2 becomes 3.
        int changed_ = ComposeNodeHelper.updateChangedFlags(this.changedFlags2 | 1);
        int changed1 = ComposeNodeHelper.updateChangedFlags(this.defaultFlags);
        String contentDescription = this.hint;
        // changedFlags is handed to contentItem as an ordinary argument ahead of the Composer, not
        // treated as a flag word.
        int state = this.changedFlags;
        // extraFlags goes through as stored, while defaultFlags passes through updateChangedFlags
        // without any bit added.
        int composerChanged1 = this.extraFlags;

        ContentItemKt.contentItem(
                this.modifier,
                this.title,
                this.onSelect,
                this.count,
                this.enabled,
                this.selected,
                this.subtitle,
                contentDescription,
                this.onClick,
                this.visible,
                this.style,
                state,
                composer,
                changed_,
                changed1,
                composerChanged1
        );

        Unit unit = Unit.INSTANCE;

        return unit;
    }
}
