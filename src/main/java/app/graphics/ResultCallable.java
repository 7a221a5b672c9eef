/*
 * Callable that returns the instance id of the SdkInstanceId it holds. The kind value is stored,
 * but every value takes the same branch.
 */
package app.graphics;

import java.util.concurrent.Callable;

import mlkit.internal.SdkInstanceId;

public final class ResultCallable implements Callable {
    public final int kind;
    public final SdkInstanceId source;

    public ResultCallable(SdkInstanceId source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
            default:
                return this.source.getInstanceId();
        }
    }
}
