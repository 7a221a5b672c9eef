/*
 * Two-argument callback that ignores both arguments and returns Unit for every classId, including
 * values outside 0 to 4; SendOrderEffectCollector passes classIds 0 and 1.
 */
package app.sendorder;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class UnitCallback implements Function2 {
    public final int classId;

    public UnitCallback(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
