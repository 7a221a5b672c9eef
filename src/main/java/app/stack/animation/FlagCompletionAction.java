/*
 * Marks one entry of a shared flag array on each invoke: mode 0 marks index 0, any other mode
 * index 1.
 */
package app.stack.animation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Sets one of the flags and runs {@code onDone} once every flag is set. */
public final class FlagCompletionAction implements Function0 {
    public final int mode;
    public final boolean[] flags;
    public final Function0 onDone;

    /**
     * The array is shared, not copied, so actions built over one array see each other's marks;
     * mode 0 needs length 1 or more, other modes 2 or more.
     */
    public FlagCompletionAction(boolean[] flags, Function0 onDone, int mode) {
        this.mode = mode;
        this.flags = flags;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        switch (this.mode) {
            case 0:
                this.flags[0] = true;
                z = true;
                for (boolean flag : this.flags) {
                    z = z && flag;
                }
                if (z) {
                    this.onDone.invoke();
                    break;
                }
                break;
            default:
                this.flags[1] = true;
                z = true;
                // Over {false, false}, mode 0 leaves {true, false} and skips onDone; mode 1 then
                // makes {true, true} and runs it, and any later invoke runs it again.
                for (boolean flag : this.flags) {
                    z = z && flag;
                }
                if (z) {
                    this.onDone.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
