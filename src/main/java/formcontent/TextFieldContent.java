/*
 * Captures the arguments of one TextFieldComposables.TextField call, including a mask character
 * and separate helper and error strings. It then replays that call with the Composer it is invoked
 * with.
 */
package formcontent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import results.VoidResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    /**
     * Passed through to TextField as is; this class never reads or applies it itself.
     */
    public final char $maskChar;
    public final String $error;
    public final String $hint;
    public final String $helper;
    public final boolean $enabled;
    public final Function1<String, VoidResult> $onValueChange;
    public final String $value;
    public final int $$changed;
    public final String $label;
    public final Modifier $modifier;

    public TextFieldContent(String label, Modifier modifier, String hint, char maskChar, String value, String helper,
                     String error, boolean enabled, Function1<String, VoidResult> onValueChange, int changed) {
        $label = label;
        $modifier = modifier;
        $hint = hint;
        $maskChar = maskChar;
        $value = value;
        $helper = helper;
        $error = error;
        $enabled = enabled;
        $onValueChange = onValueChange;
        $$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // Bit 0 of the stored flags is forced on before updateChangedFlags, so 2 becomes 3; the
        // second argument's number is read and thrown away.
        int changed = composehelpers.ComposeNodeHelper.updateChangedFlags($$changed | 1);
        String label = $label;
        String hint = $hint;
        char maskChar = $maskChar;
        String valueStr = $value;
        String helper = $helper;
        String error = $error;
        boolean enabled = $enabled;
        Function1<String, VoidResult> onValueChange = $onValueChange;
        // TextField takes the constructor's order, with the composer inserted before the flags;
        // label, hint, value, helper and error are all Strings, so swapping any two would still
        // compile.
        TextFieldComposables.TextField(label, ($modifier), hint, maskChar, valueStr, helper, error,
                enabled, onValueChange, composer, changed);
        return VoidResult.INSTANCE;
    }
}
