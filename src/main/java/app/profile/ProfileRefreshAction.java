/*
 * Callback over a CabinetProfileComponent whose kind picks between restarting state observation
 * and publishing an effect pair.
 */
package app.profile;

import feature.account.settings.CabinetProfileComponent;

import feature.account.settings.SendOrderSuccessData;

import feature.account.settings.SendOrderErrorData;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProfileRefreshAction implements Function0 {
    public final int kind;
    public final CabinetProfileComponent component;

    public ProfileRefreshAction(CabinetProfileComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass() dereferences loadingState, so a null loadingState throws
                // NullPointerException before launchStateObserver runs.
                this.component.loadingState.getClass();
                this.component.launchStateObserver();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 ends here and publishes a success/error data pair, both
                // built with 7, through profileComponent.effects.
                this.component.profileComponent.effects.publish(new SendOrderSuccessData(7), new SendOrderErrorData(7));
                return Unit.INSTANCE;
        }
    }
}
