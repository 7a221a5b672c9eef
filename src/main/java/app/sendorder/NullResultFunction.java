/*
 * One-argument function whose invoke ignores its argument and returns null for every classId; ZERO
 * and ONE are shared instances with classId 0 and 1.
 */
package app.sendorder;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction ONE = new NullResultFunction(1);
    public static final NullResultFunction ZERO = new NullResultFunction(0);
    public final int classId;

    public NullResultFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
