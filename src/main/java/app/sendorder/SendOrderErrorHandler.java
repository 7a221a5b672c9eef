/*
 * One-argument function that ignores its argument and returns the SendOrderErrorData it was built
 * with, for every classId; SendOrderEffectCollector builds it with classId 0.
 */
package app.sendorder;

import kotlin.jvm.functions.Function1;

public final class SendOrderErrorHandler implements Function1 {
    public final int classId;
    public final SendOrderErrorData data;

    public SendOrderErrorHandler(SendOrderErrorData sendOrderErrorData, int classId) {
        this.classId = classId;
        this.data = sendOrderErrorData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return this.data;
            default:
                return this.data;
        }
    }
}
