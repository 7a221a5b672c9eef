/*
 * No-argument callback that switches a VisibilityController's enabled state and returns Unit.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FlagSetterAction implements Function0 {

    public final int mode;
    public final VisibilityController target;

    public FlagSetterAction(VisibilityController visibilityController, int mode) {
        this.mode = mode;
        this.target = visibilityController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only mode 0 enables the target; every other value, negative or positive, disables it.
        switch (this.mode) {
            case 0:
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            default:
                this.target.setEnabled(false);
                return Unit.INSTANCE;
        }
    }
}
