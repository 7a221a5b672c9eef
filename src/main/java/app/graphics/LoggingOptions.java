/*
 * Fieldless value type: every instance equals every other, the hash is one constant, and toString
 * reports fixed settings.
 */
package app.graphics;

/**
 * Defines options for logging.
 */

public final class LoggingOptions {

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LoggingOptions)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A single constant keeps hashCode consistent with equals, because all instances are
        // equal.
        return -228219804;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + "common" + ", enableFirelog=true, firelogEventType=1}";
    }

}
