package ui.personcount;

import arora.multiplatform.components.application.order.createOrder.personCount.PersonCountComponent;

import clientstate.ScreenState;

import results.UnitValue;

import kotlin.jvm.functions.Function0;

/**
 * One callback type serves several buttons, chosen by kind.
 */
public final class PersonCountCallback implements Function0 {
    public final int kind;
    public final ScreenState state;
    public final PersonCountComponent component;

    public PersonCountCallback(ScreenState clientState, PersonCountComponent personCountComponent, int i) {
        this.kind = i;
        this.state = clientState;
        this.component = personCountComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The only check here is disabled; any lower bound on count has to be kept by the
            // component.
            case 0:
                ScreenState s = this.state;
                if (!s.disabled) {
                    this.component.decrement();
                }
                return UnitValue.INSTANCE;
            case 1:
                ScreenState s2 = this.state;
                // Only step up while enabled and below the maximum
                if (!s2.disabled && s2.count < s2.max) {
                    this.component.increment();
                }
                return UnitValue.INSTANCE;
            // Any kind other than 0 or 1 also increments, under the same disabled and max checks
            // as kind 1.
            default:
                ScreenState s3 = this.state;
                if (!s3.disabled && s3.count < s3.max) {
                    this.component.increment();
                }
                return UnitValue.INSTANCE;
        }
    }
}
