/*
 * Checked exception carrying a Status; its message is status.a, a colon, then status.b or empty
 * text.
 */
package app.core.util;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    public final Status status;

    public ApiStatusException(Status status) {
        super(status.a + ": " + (status.b != null ? status.b : ""));
        this.status = status;
    }
}
