/*
 * Click callback that forwards to the stored MenuHeaderButtonComponent's onClick and returns Unit.
 */
package app.menu.ui2;

import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MenuHeaderClickAction implements Function0 {
    public final int variant;
    public final MenuHeaderButtonComponent component;

    /**
     * The component is the first argument and the variant the second, though the variant is
     * assigned first.
     */
    public MenuHeaderClickAction(MenuHeaderButtonComponent menuHeaderButtonComponent, int i) {
        this.variant = i;
        this.component = menuHeaderButtonComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 and every other value take the same path: one onClick call on the stored
        // component, then Unit.
        switch (this.variant) {
            case 0:
                this.component.onClick();
                return Unit.INSTANCE;
            default:
                this.component.onClick();
                return Unit.INSTANCE;
        }
    }
}
