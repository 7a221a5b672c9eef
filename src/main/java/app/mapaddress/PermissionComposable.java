/*
 * Renders one of two address screens each time the Composer calls it back. Variant 0 draws
 * AddressEditScreen and any other variant draws AddressMapScreen, both with the captured editor.
 * Before either call, the captured flags get bit 0 set and go through
 * ComposeNodeHelper.updateChangedFlags.
 */
package app.mapaddress;

import app.address.selector.AddressEditor;

import app.addressmap.AddressMapScreenKt;
import app.arrays.ComposeNodeHelper;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PermissionComposable implements Function2 {

    public final int variant;
    public final AddressEditor $viewModel;
    public final int $$changed;

    public PermissionComposable(AddressEditor addressEditor, int i, int variant) {
        this.variant = variant;
        this.$viewModel = addressEditor;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                int $composableChanged = ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
                AddressEditScreenKt.AddressEditScreen(this.$viewModel, composer, $composableChanged);
                return Unit.INSTANCE;
            }
            default: {
                int $composableChanged = ComposeNodeHelper.updateChangedFlags(this.$$changed | 1);
                AddressMapScreenKt.AddressMapScreen(this.$viewModel, composer, $composableChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
