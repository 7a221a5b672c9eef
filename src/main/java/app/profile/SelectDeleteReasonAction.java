/*
 * Callback that, when invoked, passes a stored DeleteReason to a SelectDeleteReasonSlotComponent
 * and returns Unit.
 */
package app.profile;

import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent;

import app.deleteprofile.slot.DeleteReason;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SelectDeleteReasonAction implements Function0 {
    public final int kind;
    public final SelectDeleteReasonSlotComponent component;
    public final DeleteReason reason;

    public SelectDeleteReasonAction(SelectDeleteReasonSlotComponent component, DeleteReason reason, int kind) {
        this.kind = kind;
        this.component = component;
        this.reason = reason;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        DeleteReason deleteReason = this.reason;
        SelectDeleteReasonSlotComponent component = this.component;
        // The kind branches make the same selectReason call, so any kind selects the stored
        // reason.
        switch (i2) {
            case 0:
                component.selectReason(deleteReason);
                return Unit.INSTANCE;
            default:
                component.selectReason(deleteReason);
                return Unit.INSTANCE;
        }
    }
}
