/*
 * Wraps a one-argument callback and a UIModifier as a no-argument function, so calling invoke
 * passes the stored modifier to the callback and returns Unit. Every kind value reaches the same
 * call, so kind does not change the behaviour.
 */
package app.modifier;

import model.modifier.UIModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionInvoker implements Function0 {
    public final UIModifier argument;
    public final Function1 callback;
    public final int kind;

    public ActionInvoker(Function1 callback, UIModifier argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
