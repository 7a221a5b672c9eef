/*
 * One-argument function that ignores its argument and returns the SendOrderSuccessData it was
 * built with, for every classId; SendOrderEffectCollector builds it with classId 0.
 */
package app.sendorder;

import kotlin.jvm.functions.Function1;

public final class SendOrderSuccessHandler implements Function1 {
    public final int classId;
    public final SendOrderSuccessData data;

    public SendOrderSuccessHandler(SendOrderSuccessData sendOrderSuccessData, int classId) {
        this.classId = classId;
        this.data = sendOrderSuccessData;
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
