/*
 * Wraps another no-argument function together with a variant code. Invoking the wrapper runs the
 * wrapped function once, drops its return value and returns Unit.
 */
package app.phone.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int variant;
    public final Function0 action;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * The code comes first and the function second, which is the reverse of the selector
     * callbacks' constructor order.
     */
    public ActionRunner(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }
}
