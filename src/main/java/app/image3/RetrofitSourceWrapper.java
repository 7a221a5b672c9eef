/*
 * Forwards reads to the wrapped source through u_2 and, when a read fails, records the exception
 * before rethrowing it. The constructor used decides which exceptions are recorded and where they
 * go. Checked exceptions escape read without being declared, by way of sneakyThrow.
 */
package app.image3;

import Ef.k_2;
import Ef.u_2;

import java.io.IOException;

import okio.BufferedSource;
import okio.Source;

import retrofit2.r_2;

public final class RetrofitSourceWrapper extends u_2 {
    // 0: remembers the read failure itself; 1: hands read failures to the wrapped response
    public final int mode;

    public Object response;

    public RetrofitSourceWrapper(Source delegate) {
        super(delegate);
        this.mode = 0;
    }

    public RetrofitSourceWrapper(r_2 response, BufferedSource source) {
        super(source);
        this.mode = 1;
        this.response = response;
    }

    @Override public long read(k_2 sink, long byteCount) {
        try {
            switch (this.mode) {
                case 0:
                    try {
                        return super.read(sink, byteCount);
                    } catch (Exception e) {
                        // Any Exception, checked or not, is stored in response, replacing whatever
                        // it held before.
                        this.response = e;
                        throw e;
                    }
                default:
                    try {
                        return super.read(sink, byteCount);
                    } catch (IOException e) {
                        ((r_2) this.response).c = e;
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this outer throw exists only to satisfy the type
            // checker.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
