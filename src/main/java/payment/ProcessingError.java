/*
 * Processing result that carries only an integer code. Two errors are equal exactly when their
 * codes match, and the hash is the code's own hash. The text form starts with "Error(code=" and
 * hands the builder, the code and ")" to a_2.l to produce the final string.
 */
package payment;

import feature.order.orderProcessing.domain.model.ProcessingResult;

public final class ProcessingError implements ProcessingResult {
    public final int code;

    public ProcessingError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProcessingError)) return false;
        ProcessingError other = (ProcessingError) o;
        return this.code == other.code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(code=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.code, ")", sb);
    }
}
