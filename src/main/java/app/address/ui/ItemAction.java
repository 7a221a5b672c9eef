/*
 * Zero-argument callback that, when invoked, tells a pickup terminal selector component to select
 * the terminal at a stored index and then returns Unit.
 */
package app.address.ui;

import order.pickup.selector.PickupTerminalSelectorComponentImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ItemAction implements Function0 {
    public final int kind;
    public final PickupTerminalSelectorComponentImpl item;
    public final int index;

    public ItemAction(PickupTerminalSelectorComponentImpl item, int index, int kind) {
        this.kind = kind;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Whatever value kind holds, invoke makes the same item.selectTerminal(index) call.
        switch (this.kind) {
            case 0:
                this.item.selectTerminal(this.index);
                return Unit.INSTANCE;
            default:
                this.item.selectTerminal(this.index);
                return Unit.INSTANCE;
        }
    }
}
