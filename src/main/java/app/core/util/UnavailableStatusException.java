/*
 * ApiStatusException subtype that lets callers catch this Status case on its own.
 */
package app.core.util;

import com.google.android.gms.common.api.Status;

public final class UnavailableStatusException extends ApiStatusException {
    public UnavailableStatusException(Status status) {
        super(status);
    }
}
