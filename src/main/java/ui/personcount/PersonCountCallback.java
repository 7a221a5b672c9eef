/*
 * No-argument callback for the person-count control. Kind 0 asks the component to decrease, and
 * kind 1 or any other value asks it to increase. Every kind does nothing while the captured state
 * is read-only. Each call returns Unit.
 */
package ui.personcount;

import arora.multiplatform.components.application.order.createOrder.personCount.PersonCountComponent;

import ui.personcount.PersonCountUiState.Loaded;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PersonCountCallback implements Function0 {
    public final int kind;
    /**
     * The checks use the state captured at construction, not a fresh one. For example, with count
     * 4 and maxCount 4 an increase is skipped until a new callback is built from newer state.
     */
    public final Loaded state;
    public final PersonCountComponent component;

    public PersonCountCallback(Loaded clientState, PersonCountComponent personCountComponent, int i) {
        this.kind = i;
        this.state = clientState;
        this.component = personCountComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Loaded s = this.state;
                if (!s.isReadOnly()) {
                    // Decrease checks only the read-only flag here and is not compared against any
                    // minimum.
                    this.component.decrease();
                }
                return Unit.INSTANCE;
            case 1:
                Loaded s2 = this.state;
                // Only step up while enabled and below the maximum
                if (!s2.isReadOnly() && s2.getCount() < s2.getMaxCount()) {
                    this.component.increase();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 behaves exactly like kind 1.
            default:
                Loaded s3 = this.state;
                if (!s3.isReadOnly() && s3.getCount() < s3.getMaxCount()) {
                    this.component.increase();
                }
                return Unit.INSTANCE;
        }
    }
}
