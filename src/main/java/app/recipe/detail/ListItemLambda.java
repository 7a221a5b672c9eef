/*
 * Holds the arguments for one of two composables and replays the call when invoked with a Composer
 * and an Integer. The constructor chosen sets kind. The Function0 variant sets 0 and calls
 * GeoConverter.render, and the RecipeType variant sets 1 and calls RecipeCardKt.RecipeCard.
 * $action is typed Object because it holds the Function0 in one case and the RecipeType in the
 * other, and each branch casts it back.
 */
package app.recipe.detail;

import androidx.compose.material3.StyleSpec;
import androidx.compose.runtime.Composer;

import app.arrays.ComposeNodeHelper;

import app.geo.GeoConverter;

import app.recipe.cards.RecipeCardKt;

import app.recipe.model.RecipeType;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ListItemLambda implements Function2 {
    public final /* synthetic */ int kind;
    /**
     * Must match kind: a Function0 for 0 and a RecipeType for 1; any other type makes the cast
     * fail.
     */
    public final /* synthetic */ Object $action;
    public final /* synthetic */ int $$change;
    public final /* synthetic */ String $label;
    public final /* synthetic */ List $items;
    public final /* synthetic */ StyleSpec $style;
    public final /* synthetic */ String $tag;
    public final /* synthetic */ String $emailSubject;
    public final /* synthetic */ String $subject;
    public final /* synthetic */ String $title;
    /**
     * Passed fifth to render and fourth to RecipeCard.
     */
    public final long id;

    /**
     * Here the long comes before the fourth string, matching RecipeCard's parameter order.
     */
    public ListItemLambda(String str, String str2, String str3, long j, String str4, StyleSpec styleSpec, List list, RecipeType recipeType, String str5, int i) {
        this.kind = 1;
        this.$label = str;
        this.$subject = str2;
        this.$emailSubject = str3;
        this.id = j;
        this.$title = str4;
        this.$style = styleSpec;
        this.$items = list;
        this.$action = recipeType;
        this.$tag = str5;
        this.$$change = i;
    }

    /**
     * Here the fourth string precedes the long, matching render's parameter order.
     */
    public ListItemLambda(String str, String str2, String str3, String str4, long j, Function0 function0, String str5, StyleSpec styleSpec, List list, int i) {
        this.kind = 0;
        this.$label = str;
        this.$subject = str2;
        this.$emailSubject = str3;
        this.$title = str4;
        this.id = j;
        this.$action = function0;
        this.$tag = str5;
        this.$style = styleSpec;
        this.$items = list;
        this.$$change = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$$change;
        Composer composer = (Composer)obj;
        Integer num = (Integer)obj2;

        switch (this.kind) {
            case 0:
                num.intValue();
                // Bit 0 is forced on, so stored flags of 4 become 5 before conversion.
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(i | 1);
                GeoConverter.render(this.$label, this.$subject, this.$emailSubject, this.$title, this.id, (Function0) this.$action, this.$tag, this.$style, this.$items, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updateChangedFlags2 = ComposeNodeHelper.updateChangedFlags(i | 1);
                Object object = this.$action;
                RecipeCardKt.RecipeCard(this.$label, this.$subject, this.$emailSubject, this.id, this.$title, this.$style, this.$items, (RecipeType)object, this.$tag, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
