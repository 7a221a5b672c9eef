/*
 * Dispatches to one of three screen-content composables on kind, passing the stored payload and
 * the stored flags with bit 0 set. Kind 0 draws IconRow.Content, kind 1
 * ComposeScreen.ScreenContent, and any other kind ChangeMainContactScreen.renderContent.
 */
package app.profile;

import androidx.compose.runtime.Composer;

import app.ui2.IconRow;

import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent;

import feature.account.settings.CabinetProfileComponent;

import app.address.ui.ComposeScreen;

import order.pickup.selector.PickupTerminalSelectorComponentImpl;

import app.phone.ui.ChangeMainContactScreen;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ProfileSectionContent implements Function2 {
    public final int kind;
    public final Object payload;
    public final int flags;

    /**
     * The parameter order (flags, kind, payload) differs from the field order, and payload is
     * untyped, so the compiler cannot catch a mismatched payload.
     */
    public ProfileSectionContent(int flags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        Object obj3 = this.payload;
        int i4 = this.flags;
        Composer composer = (Composer) obj;
        // The payload is cast to the type that kind's branch expects. A payload of another type
        // throws ClassCastException at invoke, not at construction; for example, kind 1 with a
        // CabinetProfileComponent fails this way.
        switch (i2) {
            case 0:
                ((Integer) obj2).intValue();
                IconRow.Content((CabinetProfileComponent) obj3, composer, ComposeNodeHelper.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ComposeScreen.ScreenContent((PickupTerminalSelectorComponentImpl) obj3, composer, ComposeNodeHelper.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ChangeMainContactScreen.renderContent((ChangeMainContactComponent) obj3, composer, ComposeNodeHelper.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
        }
    }
}
