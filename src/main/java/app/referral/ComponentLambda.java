/*
 * Stores the arguments for one of four composable calls and makes that call when invoked as a
 * Function2 with a Composer and an Integer. Each constructor sets kind to 0, 1, 2 or 3 and spreads
 * its eight arguments across shared fields. Some of those fields are typed Object so that
 * different kinds can keep different types in them. invoke switches on kind, casts each field back
 * to the type that kind's constructor stored, and passes the Composer plus the stored flags with
 * their lowest bit set. Every branch returns Unit.INSTANCE.
 */
package app.referral;

import app.arrays.ComposeNodeHelper;
import app.di9.DateParser;
import app.recipe.detail.ProductCard;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.crypto.tink.internal.v_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
    /**
     * Each constructor sets this to a constant and it is final, so the switch in invoke only ever
     * sees 0 to 3, and the default branch serves kind 3.
     */
    public final int kind;
    /**
     * Holds a Modifier for kinds 0, 2 and 3 but a Function0 for kind 1, so its name does not fix
     * its type.
     */
    public final Object modifier;
    /**
     * Holds a Function1 for kinds 0 and 3, a String for kind 1 and a Function0 for kind 2.
     */
    public final Object onAction;
    public final int changed;
    /**
     * A String for kinds 0 to 2 and a Function1 for kind 3.
     */
    public final Object placeholder;
    public final String secondaryText;
    /**
     * A String for kinds 0 to 2, while kind 3 keeps its MutableInteractionSource here.
     */
    public final Object extra;
    public final boolean enabled;
    public final String primaryText;

    // Constructor 0: (Modifier, String, String, String, boolean, String, Function1, int)
    public ComponentLambda(Modifier modifier, String primaryText, String secondaryText, String extra, boolean enabled, String placeholder, Function1 onAction, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extra = extra;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.onAction = onAction;
        this.changed = changed;
    }

    // Constructor 1: (String, String, String, Function0, String, String, boolean, int)
    public ComponentLambda(String primaryText, String secondaryText, String extra, Function0 modifier, String placeholder, String onAction, boolean enabled, int changed) {
        // Here onAction receives a String and modifier receives a Function0, and case 1 casts them
        // back to exactly those types.
        this.kind = 1;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extra = extra;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changed = changed;
    }

    // Constructor 2: (Modifier, String, String, String, String, boolean, Function0, int)
    public ComponentLambda(Modifier modifier, String primaryText, String secondaryText, String extra, String placeholder, boolean enabled, Function0 onAction, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extra = extra;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
    }

    // Constructor 3: (String, String, Modifier, boolean, MutableInteractionSource, Function1, Function1, int)
    public ComponentLambda(String primaryText, String secondaryText, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Function1 onAction, Function1 placeholder, int changed) {
        // The interaction source goes into extra and the second Function1 into placeholder, which
        // is where the default branch reads them.
        this.kind = 3;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = interactionSource;
        this.onAction = onAction;
        this.placeholder = placeholder;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Casting changedArg to Integer and then calling getClass() throws on null or on a
                // non-Integer. The value itself is unused, so the flags come from the stored
                // changed field.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing with 1 sets the lowest bit before updateChangedFlags sees the value: 4
                // becomes 5, while 5 stays 5. All four branches do this.
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.modifier;
                String primaryText = this.primaryText;
                String secondaryText = this.secondaryText;
                String extra = (String) this.extra;
                boolean enabled = this.enabled;
                String placeholder = (String) this.placeholder;
                Function1 onAction = (Function1) this.onAction;
                LabeledTextField.drawTextField(modifier, primaryText, secondaryText, extra, enabled, placeholder, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                // The fields go in the order of kind 1's constructor, so modifier is passed as the
                // Function0 and onAction as the String.
                v_2.a(this.primaryText, this.secondaryText, (String) this.extra, (Function0) this.modifier, (String) this.placeholder, (String) this.onAction, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                ProductCard.content((Modifier) this.modifier, this.primaryText, this.secondaryText, (String) this.extra, (String) this.placeholder, this.enabled, (Function0) this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                DateParser.drawDatePicker(this.primaryText, this.secondaryText, (Modifier) this.modifier, this.enabled, (MutableInteractionSource) this.extra, (Function1) this.onAction, (Function1) this.placeholder, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
