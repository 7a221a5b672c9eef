package U6;

import kotlin.ResultKt;

/**
 * Short name of an R8-merged holder of Kotlin stdlib helpers, as the decompiled coroutines call it:
 * S is the stdlib's Result.throwOnFailure, r its createFailure (a failed result for resumeWith).
 */
public final class a_2 {
    private a_2() {
    }

    /** Throws the exception of a failed coroutine result; any other value passes. */
    public static void S(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Wraps an exception as a failed coroutine result. */
    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
