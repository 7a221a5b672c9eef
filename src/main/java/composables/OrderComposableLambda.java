/*
 * Captures the arguments of one of several composable calls and replays them when invoked with a
 * Composer and an int, choosing the target by classId. Each constructor stores its arguments in
 * the same four slots, in an order that differs from constructor to constructor, and sets classId
 * from 2 to 5. The general constructor takes classId from its last argument, and this reaches
 * cases 0 or 1, the default, or a numbered case. On invoke, every branch reads the int argument
 * without using it, builds new flags from $stateId, and passes the slots, cast back to their
 * types, to the target function.
 */
package composables;

import app.arrays.ComposeNodeHelper;

import app.product.details.ProductScreens;

import orderbutton.CategoryCard;

import composition.ComposableBlock;

import timeselect.ui.SelectableChip;

import app.table.Table;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent;

import app.cart.ui4.CartChoice;

import ellevan.ElleVanSelectList;

import actions.ActionButton;

import app.address.ui.CityRestaurantSlotKt;

import app.model.Restaurant;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderComposableLambda implements Function2 {
    public final int classId;
    /**
     * First slot; depending on classId it holds an OrderButtonComponent, a String, a Table, a
     * Function0 or a Restaurant, and invoke casts it to match.
     */
    public final Object $onConfirm;
    public final boolean $confirmEnabled;
    /**
     * Second slot; it holds a Modifier, a String or a ComposableBlock, depending on classId.
     */
    public final Object $table;
    /**
     * Third slot; it holds a Function1, a String or a Function0, depending on classId.
     */
    public final Object $table$iv;
    /**
     * Base value for the changed flags passed on to every target call.
     */
    public final int $stateId;

    /**
     * The Modifier is stored in $table and the Table in $onConfirm, which is the pairing that case
     * 3 reads back.
     */
    public OrderComposableLambda(Modifier modifier, Table table, boolean z10, Function0 function0, int i10) {
        this.classId = 3;
        this.$table = modifier;
        this.$onConfirm = table;
        this.$confirmEnabled = z10;
        this.$table$iv = function0;
        this.$stateId = i10;
    }

    /**
     * Case 4 reads the two strings back from $onConfirm and then $table.
     */
    public OrderComposableLambda(String str, String str2, boolean z10, Function0 function0, int i10) {
        this.classId = 4;
        this.$onConfirm = str;
        this.$table = str2;
        this.$confirmEnabled = z10;
        this.$table$iv = function0;
        this.$stateId = i10;
    }

    public OrderComposableLambda(int i10, Modifier modifier, String str, Function0 function0, boolean z10) {
        this.classId = 2;
        this.$onConfirm = str;
        this.$confirmEnabled = z10;
        this.$table = modifier;
        this.$table$iv = function0;
        this.$stateId = i10;
    }

    /**
     * The ComposableBlock goes into $table and the Function1 into $table$iv, where case 5 expects
     * them.
     */
    public OrderComposableLambda(Function0 function0, boolean z10, Function1 function1, ComposableBlock composableBlock, int i10) {
        this.classId = 5;
        this.$onConfirm = function0;
        this.$confirmEnabled = z10;
        this.$table$iv = function1;
        this.$table = composableBlock;
        this.$stateId = i10;
    }

    /**
     * classId comes from the last argument; for example, 0 selects OrderButton, 1 selects InfoRow,
     * and 6 or more falls to cityRestaurantSlot.
     */
    public OrderComposableLambda(Object obj, Object obj2, Object obj3, boolean z10, int i10, int i11) {
        this.classId = i11;
        this.$onConfirm = obj;
        this.$table = obj2;
        this.$table$iv = obj3;
        this.$confirmEnabled = z10;
        this.$stateId = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.$table;
        Object obj4 = this.$table$iv;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 before updateChangedFlags is repeated in every branch; for
                // example, a $stateId of 4 is passed as 5.
                int iP = ComposeNodeHelper.updateChangedFlags(this.$stateId | 1);
                CategoryCard.OrderButton((OrderButtonComponent) this.$onConfirm, (Modifier) obj3, (Function1) obj4, this.$confirmEnabled, composer, iP);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iP2 = ComposeNodeHelper.updateChangedFlags(this.$stateId | 1);
                ProductScreens.InfoRow((String) this.$onConfirm, (String) obj3, (String) obj4, this.$confirmEnabled, composer2, iP2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iP3 = ComposeNodeHelper.updateChangedFlags(this.$stateId | 1);
                Modifier modifier = (Modifier) obj3;
                Function0 function02 = (Function0) obj4;
                SelectableChip.Render((String) this.$onConfirm, this.$confirmEnabled, modifier, function02, composer3, iP3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iP4 = ComposeNodeHelper.updateChangedFlags(this.$stateId | 1);
                // Argument order differs from the slot order: the Modifier from $table comes
                // first, then the Table from $onConfirm.
                ElleVanSelectList.SelectItem((Modifier) obj3, (Table) this.$onConfirm, this.$confirmEnabled, (Function0) obj4, composer4, iP4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iP5 = ComposeNodeHelper.updateChangedFlags(this.$stateId | 1);
                CartChoice.show((String) this.$onConfirm, (String) obj3, this.$confirmEnabled, (Function0) obj4, composer5, iP5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iP6 = ComposeNodeHelper.updateChangedFlags(this.$stateId | 1);
                // The Function1 is read from $table$iv and the ComposableBlock from $table,
                // swapped relative to the target's parameter order.
                ActionButton.Render((Function0) this.$onConfirm, this.$confirmEnabled, (Function1) obj4, (ComposableBlock) obj3, composer6, iP6);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int iP7 = ComposeNodeHelper.updateChangedFlags(this.$stateId | 1);
                CityRestaurantSlotKt.cityRestaurantSlot((Restaurant) this.$onConfirm, (String) obj3, (Function0) obj4, this.$confirmEnabled, composer7, iP7);
                return Unit.INSTANCE;
        }
    }
}
