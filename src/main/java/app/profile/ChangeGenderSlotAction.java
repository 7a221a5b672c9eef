/*
 * Callback that, when invoked, selects a stored Gender2 on a ChangeGenderSlotComponent and returns
 * Unit.
 */
package app.profile;

import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent;

import feature.account.settings.Gender2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ChangeGenderSlotAction implements Function0 {
    public final int kind;
    public final ChangeGenderSlotComponent component;
    public final Gender2 contact;

    public ChangeGenderSlotAction(ChangeGenderSlotComponent component, Gender2 contact, int kind) {
        this.kind = kind;
        this.component = component;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same selectGender(contact) call, so the value of kind does not
        // change what happens.
        switch (this.kind) {
            case 0:
                this.component.selectGender(this.contact);
                return Unit.INSTANCE;
            default:
                this.component.selectGender(this.contact);
                return Unit.INSTANCE;
        }
    }
}
