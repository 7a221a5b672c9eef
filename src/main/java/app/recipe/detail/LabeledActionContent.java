/*
 * Replays one of two composables with a stored text and action: kind 0 calls
 * ProductHeader.INSTANCE.display, and any other kind calls TitledActionItem. invoke takes a
 * Composer and an Integer and passes $$change, with bit 0 set and converted by updateChangedFlags,
 * as the flags.
 */
package app.recipe.detail;

import androidx.compose.runtime.Composer;

import app.arrays.ComposeNodeHelper;

import jalvito.LegalInformationComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabeledActionContent implements Function2 {
    public final /* synthetic */ int kind;
    /**
     * Handed unchanged to both targets; this class never calls it itself.
     */
    public final /* synthetic */ Function0 $action;
    public final /* synthetic */ int $$change;
    public final /* synthetic */ String $text;

    /**
     * The third argument becomes the stored flags, and the fourth selects the target.
     */
    public LabeledActionContent(String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.$text = str;
        this.$action = function0;
        this.$$change = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                ProductHeader.INSTANCE.display(this.$text, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                LegalInformationComposablesKt.TitledActionItem(this.$text, this.$action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
