/*
 * Wraps an AddressEditor action as a no-argument callback. Variants 0 and 1 both refresh the
 * suggestions slot through updateSuggestsSlot, and any other variant asks the editor for the
 * current location.
 */
package app.mapaddress;

import app.address.selector.AddressEditor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PermissionCallback implements Function0 {

    public final int variant;
    public final AddressEditor $tmp0;

    public PermissionCallback(AddressEditor addressEditor, int variant) {
        this.variant = variant;
        this.$tmp0 = addressEditor;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$tmp0.updateSuggestsSlot();
                return Unit.INSTANCE;
            case 1:
                this.$tmp0.updateSuggestsSlot();
                return Unit.INSTANCE;
            default: {
                AddressEditor editor = this.$tmp0;
                // getClass throws NullPointerException when locationTracker is null, so the
                // location request is reached only with a tracker present.
                editor.locationTracker.getClass();
                editor.requestCurrentLocation();
                return Unit.INSTANCE;
            }
        }
    }
}
