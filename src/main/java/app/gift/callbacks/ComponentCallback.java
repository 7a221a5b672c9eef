/*
 * Adapts a one-argument function into a no-argument callback by calling it with a stored Gift and
 * returning Unit.
 */
package app.gift.callbacks;

import app.cart.gift.Gift;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComponentCallback implements Function0 {
    public final Function1 function;
    public final Gift argument;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 0 and every other value run the same call, so the stored kind has no effect on what
        // happens.
        switch (kind) {
            case 0: {
                function.invoke(argument);
                return Unit.INSTANCE;
            }

            default: {
                function.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }

    public ComponentCallback(Function1 function, Gift argument, int kind) {
        this.kind = kind;

        this.function = function;
        this.argument = argument;
    }
}
