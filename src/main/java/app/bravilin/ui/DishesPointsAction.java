/*
 * Wraps one BraviLinItem and an operation code in a no-argument callback. When invoked, it hands
 * the item to the component's add, remove or redeem method and returns Unit. Construction only
 * stores references, so the same action can be fired many times, and each time it repeats the same
 * operation on the same item.
 */
package app.bravilin.ui;

import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponentImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.cabinet.points.BraviLinItem;

public final class DishesPointsAction implements Function0 {
    public final int switching_field;
    public final BraviLinComponentImpl dishesPointsComponent;
    public final BraviLinItem item;

    public DishesPointsAction(final BraviLinComponentImpl dishesPointsComponent, final BraviLinItem item, final int switching_field) {
        this.switching_field = switching_field;
        this.dishesPointsComponent = dishesPointsComponent;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 3 call add, and 1 and 4 call remove. Code 2 and every other value, for
        // example 5 or -1, fall through to redeem, so an unexpected code never throws here.
        switch (this.switching_field) {
            case 0:
                this.dishesPointsComponent.add(this.item);
                return Unit.INSTANCE;
            case 1:
                this.dishesPointsComponent.remove(this.item);
                return Unit.INSTANCE;
            case 2:
                this.dishesPointsComponent.redeem(this.item);
                return Unit.INSTANCE;
            case 3:
                this.dishesPointsComponent.add(this.item);
                return Unit.INSTANCE;
            case 4:
                this.dishesPointsComponent.remove(this.item);
                return Unit.INSTANCE;
            default:
                this.dishesPointsComponent.redeem(this.item);
                return Unit.INSTANCE;
        }
    }
}
