/*
 * Captures every argument of a styled field call together with its two changed-flag words, so the
 * call can be replayed later as a Function2 that receives a Composer and an int. Invoking it
 * forwards all captured values unchanged to KoinApp.styledField. The only values it derives first
 * are the two processed flag words.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;

import app.cart.actions.CartItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;

import styledfield.KoinApp;

public final class StyledFieldContent implements Function2 {
    public final CartItem state;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final String title;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final String hint;
    public final boolean readOnly;
    public final Function0 onDone;
    public final boolean visible;
    /**
     * The target takes two flag words, p and p2, so both raw words are stored. They are reused
     * unchanged on every invocation.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int groupId;

    public StyledFieldContent(int groupId, CartItem state, Function1 onChange, Function1 onSelect, String title, Function0 onClick, Function1 onValueChange, Function0 onDismiss, boolean enabled, String hint, boolean readOnly, Function0 onDone, boolean visible, int changedBits, int changedBits2) {
        this.groupId = groupId;
        this.state = state;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.title = title;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.hint = hint;
        this.readOnly = readOnly;
        this.onDone = onDone;
        this.visible = visible;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on only in the first word. For example, changedBits 0 goes in as 1 and 6
        // as 7, while the second word passes through without it.
        int p = ComposeNodeHelper.updateChangedFlags(this.changedBits | 1);
        int p2 = ComposeNodeHelper.updateChangedFlags(this.changedBits2);
        KoinApp.styledField(this.groupId, this.state, this.onChange, this.onSelect, this.title, this.onClick, this.onValueChange, this.onDismiss, this.enabled, this.hint, this.readOnly, this.onDone, this.visible, composer, p, p2);
        return Unit.INSTANCE;
    }
}
