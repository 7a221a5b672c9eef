/*
 * Replays one of three composables with a stored modifier and text when called as a two-argument
 * function with a Composer and an Integer. kind chooses the target: 0 calls DeliveryText, 1 calls
 * SectionHeader, and any other value calls Tag. Each branch sets bit 0 of $$change, converts it
 * with updateChangedFlags and passes the result as the composable's flags, ahead of the composer,
 * modifier and text.
 */
package app.order.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.card.DeliveryZoneScreen;

import app.arrays.ComposeNodeHelper;

import app.product.details.ProductScreens;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableLambdaWrapper implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String $latinCallCountText;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ int $$change;

    /**
     * Fixes kind at 2, which falls to the default branch, so instances built here always render
     * Tag.
     */
    public ComposableLambdaWrapper(Modifier modifier, String str, int i) {
        this.kind = 2;
        this.$modifier = modifier;
        this.$latinCallCountText = str;
        this.$$change = i;
    }


    /**
     * kind comes from the last argument; any value other than 0 or 1 also renders Tag.
     */
    public ComposableLambdaWrapper(String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.$latinCallCountText = str;
        this.$modifier = modifier;
        this.$$change = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;

        switch (this.kind) {
            case 0:
                num.intValue();
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                DeliveryTextSection.DeliveryText(updateChangedFlags, composer, this.$modifier, this.$latinCallCountText);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int updateChangedFlags2 = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                DeliveryZoneScreen.SectionHeader(updateChangedFlags2, composer, this.$modifier, this.$latinCallCountText);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updateChangedFlags3 = ComposeNodeHelper.updateChangedFlags(this.$$change | 1);
                ProductScreens.Tag(updateChangedFlags3, composer, this.$modifier, this.$latinCallCountText);
                return Unit.INSTANCE;
        }
    }
}
