/*
 * Switch lookup table for IterationMode, indexed by ordinal, that maps OnIterationFinish to 1 and
 * Immediately to 2. Each store is guarded, so a constant absent at run time leaves its slot at 0.
 */
package lottie.compose;

public abstract class IterationModeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[IterationMode.values().length];
        try {
            iArr[IterationMode.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IterationMode.Immediately.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
