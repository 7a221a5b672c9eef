/*
 * Wraps one of three item actions on a component as a no-argument callback for places that expect
 * a Function0. The kind given at construction decides which action invoke runs, and every branch
 * returns Unit.
 */
package app.dishes.ui;

import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponent;

import app.cabinet.points.BraviLinItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ComponentActionLambda implements Function0 {
    public final int kind;
    public final BraviLinComponent component;
    public final BraviLinItem item;

    public ComponentActionLambda(BraviLinComponent component, BraviLinItem item, int kind) {
        this.kind = kind;
        this.component = component;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 adds the item, kind 1 removes it, and any other value, negatives included,
        // redeems it.
        switch (this.kind) {
            case 0:
                this.component.add(this.item);
                return Unit.INSTANCE;
            case 1:
                this.component.remove(this.item);
                return Unit.INSTANCE;
            default:
                this.component.redeem(this.item);
                return Unit.INSTANCE;
        }
    }
}
