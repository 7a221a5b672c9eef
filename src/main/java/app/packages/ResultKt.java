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

    /** The name a charset is sorted by (Ktor's Charset.name), as HttpPlainText orders its accepted charsets. */
    public static String sortKey(java.nio.charset.Charset charset) {
        return io.ktor.utils.io.charsets.CharsetJVMKt.getName(charset);
    }
}
