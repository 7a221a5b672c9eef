/*
 * Binds an int value to a one-argument callback so the callback can be fired later as a
 * no-argument Function0. The kind code decides only how the value is boxed before it is handed
 * over.
 */
package app.cart.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
    public final Function1 callback;
    public final int value;
    public final int kind;

    public IndexedCallback(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind boxes the stored int as an Integer except kind 3. The callback must accept
        // the type its kind delivers.
        switch (this.kind) {
            case 0: {
                Integer boxed = Integer.valueOf(this.value);
                this.callback.invoke(boxed);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer boxed = Integer.valueOf(this.value);
                this.callback.invoke(boxed);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer boxed = Integer.valueOf(this.value);
                this.callback.invoke(boxed);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 widens the int to a Float, so 5 reaches the callback as 5.0f instead of
                // 5. Widening int to float is exact only up to 16777216 in magnitude; larger
                // values may be rounded.
                Float boxed = Float.valueOf(this.value);
                this.callback.invoke(boxed);
                return Unit.INSTANCE;
            }
            case 4: {
                Integer boxed = Integer.valueOf(this.value);
                this.callback.invoke(boxed);
                return Unit.INSTANCE;
            }
            default: {
                Integer boxed = Integer.valueOf(this.value);
                this.callback.invoke(boxed);
                return Unit.INSTANCE;
            }
        }
    }
}
