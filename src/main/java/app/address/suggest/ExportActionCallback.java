/*
 * Wraps an AvailableAddressType and a result callback into a no-argument callback that hands the
 * address's type to onResult.
 */
package app.address.suggest;

import app.address2.AvailableAddressType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExportActionCallback implements Function0 {

    public final int kind;
    public final Function1 onResult;
    public final AvailableAddressType launcher;

    public ExportActionCallback(Function1 onResult, AvailableAddressType address, int mode) {
        this.kind = mode;
        this.onResult = onResult;
        this.launcher = address;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind 0, 1 or any other value gives onResult the
        // value of launcher.getType() and returns Unit.
        switch(kind) {
            case 0: {
                onResult.invoke(launcher.getType());
                return Unit.INSTANCE;
            }

            default: {
                onResult.invoke(launcher.getType());
                return Unit.INSTANCE;
            }
        }
    }
}
