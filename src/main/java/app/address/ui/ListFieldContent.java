/*
 * Holds the arguments of a RestaurantsPanel.RestaurantsContent call and replays that call with the
 * Composer passed to invoke, returning Unit. The callbacks, list and selection are handed over
 * exactly as stored at construction.
 */
package app.address.ui;

import androidx.compose.runtime.Composer;

import app.model.Restaurant;

import kotlin.Unit;

import app.arrays.ComposeNodeHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListFieldContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Restaurant info;
    public final String hint;
    public final boolean enabled;
    public final Function0 onTap;
    /**
     * Only the list reference is stored, so changes made to that list after construction are what
     * a later invoke passes on.
     */
    public final ArrayList items;
    public final Function0 onClear;
    public final Function1 onSelect;
    /**
     * Boxed, so it can be null; invoke forwards it without unboxing.
     */
    public final Integer selectedIndex;
    public final int flags;

    public ListFieldContent(String title, String subtitle, Restaurant info, String hint, boolean enabled, Function0 onTap, ArrayList items, Function0 onClear, Function1 onSelect, Integer selectedIndex, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.hint = hint;
        this.enabled = enabled;
        this.onTap = onTap;
        this.items = items;
        this.onClear = onClear;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the stored flags, with bit 0 forced on, go through updateChangedFlags; unlike
        // LabeledTextContent there is no second flags value.
        RestaurantsPanel.RestaurantsContent(this.title, this.subtitle, this.info, this.hint, this.enabled, this.onTap, this.items, this.onClear, this.onSelect, this.selectedIndex, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
