package app.packages;

/** Helpers that compiled suspend code calls on a resumed result: Kotlin's own. */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception a failed result carries; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed result carrying exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
