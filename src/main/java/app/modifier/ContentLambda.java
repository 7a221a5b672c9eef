/*
 * Captures the arguments of a ModifierRow call so it can run later as a function of a Composer and
 * a changed-flags integer. invoke casts the first argument to Composer and passes the stored
 * fields in constructor order. It ORs 1 into the stored $changed before updateChangedFlags and
 * passes 0 as the last argument.
 */
package app.modifier;

import androidx.compose.runtime.Composer;

import model.modifier.UIModifier;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final boolean $enabled;
    public final int $level;
    public final String $name;
    public final Function1 $onChange;
    public final Function1 $onClick;
    public final int $p;
    public final UIModifier $this_ModifierRow;
    public final int $changed;

    public ContentLambda(UIModifier modifier, int level, int p, String name, Function1 onClick, Function1 onChange, boolean enabled, int changed) {
        this.$this_ModifierRow = modifier;
        this.$level = level;
        this.$p = p;
        this.$name = name;
        this.$onClick = onClick;
        this.$onChange = onChange;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        ModifierRowKtKt.ModifierRow(this.$this_ModifierRow, this.$level, this.$p, this.$name, this.$onClick, this.$onChange, this.$enabled, composer, ComposeNodeHelper.updateChangedFlags(this.$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
