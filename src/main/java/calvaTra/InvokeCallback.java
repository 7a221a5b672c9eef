package calvaTra;

import address.selection.UiAddress;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every kind runs the same code: it passes the stored address to the callback once and returns
 * Unit.INSTANCE. The kind value does not change behaviour, and an unknown kind falls to the default branch
 * with the same effect.
 */
public final class InvokeCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final UiAddress item;

    public InvokeCallback(Function1 function1, UiAddress uiAddress, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = uiAddress;
    }

    @Override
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
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
