/*
 * Captures the arguments of one of three composable calls so it can run later as a function of a
 * Composer and a changed-flags integer. Each constructor sets kind and stores its arguments in
 * shared untyped fields. invoke switches on kind, casts the fields back to the types that
 * constructor took, and calls CategoryStopList (kind 0), CartItemRow.Content (kind 1) or
 * NotificationsCard (kind 2). Field names do not follow every use: in kind 1, $modifier holds the
 * click callback and $selectedIds holds a caption.
 */
package app.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cart.CartItemRow;

import app.notifications2.NotificationsCardKt;

import model.modifier.UIModifiersGroup;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final int $changed;
    public final boolean $collapsed;
    public final Object $group;
    public final Serializable $items;
    public final Object $modifier;
    public final Object $selectedIds;
    /**
     * Must match the constructor that filled the fields, or the casts in invoke throw
     * ClassCastException.
     */
    public final int kind;
    public final String $title;

    /**
     * Kind 2 constructor: items is a String kept in the Serializable field, and onSelect goes into
     * $selectedIds.
     */
    public ComposableLambdaWrapper(String title, ArrayList group, String items, boolean collapsed, Modifier modifier, Function1 onSelect, int changed) {
        this.kind = 2;
        this.$title = title;
        this.$group = group;
        this.$items = items;
        this.$collapsed = collapsed;
        this.$modifier = modifier;
        this.$selectedIds = onSelect;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                CategoryStopListKt.CategoryStopList(this.$title, (UIModifiersGroup) this.$group, (LinkedHashMap) this.$items, (Function1) this.$selectedIds, (Function1) this.$modifier, this.$collapsed, composer, ComposeNodeHelper.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                CartItemRow.Content(this.$collapsed, this.$title, (String) this.$group, (String) this.$items, (String) this.$selectedIds, (Function0) this.$modifier, composer2, ComposeNodeHelper.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                NotificationsCardKt.NotificationsCard(this.$title, (ArrayList) this.$group, (String) this.$items, this.$collapsed, (Modifier) this.$modifier, (Function1) this.$selectedIds, composer3, ComposeNodeHelper.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor: subtitle, description and caption fill $group, $items and $selectedIds,
     * and onClick goes into $modifier.
     */
    public ComposableLambdaWrapper(boolean collapsed, String title, String subtitle, String description, String caption, Function0 onClick, int changed) {
        this.kind = 1;
        this.$collapsed = collapsed;
        this.$title = title;
        this.$group = subtitle;
        this.$items = description;
        this.$selectedIds = caption;
        this.$modifier = onClick;
        this.$changed = changed;
    }

    /**
     * Kind 0 constructor: onToggle is stored in $modifier and handed to CategoryStopList as its
     * fifth argument.
     */
    public ComposableLambdaWrapper(String title, UIModifiersGroup group, LinkedHashMap items, Function1 onSelect, Function1 onToggle, boolean collapsed, int changed) {
        this.kind = 0;
        this.$title = title;
        this.$group = group;
        this.$items = items;
        this.$selectedIds = onSelect;
        this.$modifier = onToggle;
        this.$collapsed = collapsed;
        this.$changed = changed;
    }
}
