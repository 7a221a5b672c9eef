/*
 * Switch lookup table for IterationMode: the OnIterationFinish ordinal slot holds 1, and all other
 * slots stay 0.
 */
package lottie.compose;

public abstract class IterationFinishSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[IterationMode.values().length];
        try {
            iArr[IterationMode.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
