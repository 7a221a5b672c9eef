/*
 * Wraps a UserPointsComponent as a no-argument function for click handlers. Each invocation calls
 * onDetailsClicked on the stored component and returns Unit, whatever the variant value.
 */
package app.cabinet.ui2;

import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PointsCallback implements Function0 {

    public final int variant;
    public final UserPointsComponent $component;

    /**
     * The component is stored as given. The variant only selects a branch in invoke.
     */
    public PointsCallback(UserPointsComponent userPointsComponent, int variant) {
        this.variant = variant;
        this.$component = userPointsComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$component.onDetailsClicked();
                return Unit.INSTANCE;
            default:
                this.$component.onDetailsClicked();
                return Unit.INSTANCE;
        }
    }
}
