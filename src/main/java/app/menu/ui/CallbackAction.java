/*
 * No-argument callback that hands its stored Banner to a one-argument callback. Every kind branch,
 * 0 through 4 and the default, makes the same callback.invoke(item) call, so kind does not change
 * behaviour. The callback's own return value is dropped and Unit is returned.
 */
package app.menu.ui;

import app.banner.Banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Banner item;

    /**
     * Argument order is callback, banner, then kind, while the fields are declared in a different
     * order.
     */
    public CallbackAction(Function1 callback, Banner banner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
