/*
 * Pairs a content capture session with a view, and creates autofill ids for virtual children of
 * that view.
 */
package platform.compat;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewAutofillHolder {
    /**
     * The session is stored as Object and cast back to ContentCaptureSession when used.
     */
    public final Object session;
    public final View view;

    public ViewAutofillHolder(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId createAutofillId(long id) {
        // Below API 29 there is no content capture session API, so null is returned, and callers
        // must handle that case.
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureHelper.newAutofillId((ContentCaptureSession) this.session, this.view.getAutofillId(), id);
        }
        return null;
    }
}
