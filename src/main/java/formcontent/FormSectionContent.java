/*
 * Captures the arguments of one DateConverter.FormSection call and replays them with the Composer
 * it is invoked with. The section can then be redrawn later from the same title, subtitle, hint,
 * callback, enabled flag, limit and read-only flag.
 */
package formcontent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import forms.DateConverter;

import results.VoidResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormSectionContent implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final String $hint;
    public final int $limit;
    public final Function1<String, VoidResult> $onValueChange;
    public final boolean $readOnly;
    public final String $subtitle;
    public final String $title;
    public final Modifier $modifier;

    public FormSectionContent(Modifier modifier, String title, String subtitle, String hint, Function1<String, VoidResult> onValueChange,
                       boolean enabled, int limit, boolean readOnly, int changed) {
        $modifier = modifier;
        $title = title;
        $subtitle = subtitle;
        $hint = hint;
        $onValueChange = onValueChange;
        $enabled = enabled;
        $limit = limit;
        $readOnly = readOnly;
        $$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // Bit 0 of the stored flags is set before updateChangedFlags, so a stored 4 is passed on
        // as 5; the number from the second argument is discarded.
        int changed = composehelpers.ComposeNodeHelper.updateChangedFlags($$changed | 1);
        Modifier modifier = $modifier;
        String title = $title;
        String subtitle = $subtitle;
        String hint = $hint;
        Function1<String, VoidResult> onValueChange = $onValueChange;
        boolean enabled = $enabled;
        int limit = $limit;
        boolean readOnly = $readOnly;
        // Arguments follow FormSection's positional order, with the composer and then the flags
        // last; title, subtitle and hint are all Strings, so reordering them would compile and
        // silently swap the text.
        DateConverter.FormSection(modifier, title, subtitle, hint, onValueChange, enabled, limit, readOnly, composer, changed);
        return VoidResult.INSTANCE;
    }
}
