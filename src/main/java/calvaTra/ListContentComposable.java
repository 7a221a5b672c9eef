/*
 * Composable content callback that calls AddressListScreenKt.renderAddressList with the eight
 * values captured at construction plus the composer it receives. The second argument must be an
 * Integer; its value is ignored. The flags passed on are $changed with its lowest bit set, run
 * through updateChangedFlags.
 */
package calvaTra;

import androidx.compose.runtime.Composer;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentComposable implements Function2 {
    public final List $suggestions;
    public final Function1 onItemSelected;
    public final String $title;
    public final String $value;
    public final String $toggleLabel;
    public final String $warning;
    public final Function1 onNewAddressToggle;
    public final Function1 onNewAddressClick;
    public final int $changed;

    public ListContentComposable(List list, Function1 function1, String str, String str2, String str3, String str4, Function1 function12, Function1 function13, int i) {
        this.$suggestions = list;
        this.onItemSelected = function1;
        this.$title = str;
        this.$value = str2;
        this.$toggleLabel = str3;
        this.$warning = str4;
        this.onNewAddressToggle = function12;
        this.onNewAddressClick = function13;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ComposeNodeHelper.updateChangedFlags(this.$changed | 1);
        // Arguments keep the constructor's order. The four String fields share one type, so
        // swapping two of them would still compile but change which text goes where.
        AddressListScreenKt.renderAddressList(this.$suggestions, this.onItemSelected, this.$title, this.$value, this.$toggleLabel, this.$warning, this.onNewAddressToggle, this.onNewAddressClick, composer, changed);
        return Unit.INSTANCE;
    }
}
