/*
 * Static one-line wrappers over Android framework calls for content capture sessions, autofill ids
 * and notification builders; each passes its arguments straight through and adds no logic. The
 * content capture calls need API 29, so callers check the platform version first, as
 * ViewAutofillHolder does before calling newAutofillId.
 */
package platform.compat;

import android.app.Notification;
import android.content.Context;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureHelper {
    /**
     * The framework may return null here, for example when content capture is not active for the
     * view.
     */
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    /**
     * virtualId names a child inside the view whose id is parentId, and the returned id identifies
     * that pair.
     */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newAutofillId(parentId, virtualId);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newVirtualViewStructure(parentId, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
        session.notifyViewAppeared(structure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
        session.notifyViewDisappeared(id);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
        session.notifyViewTextChanged(id, text);
    }

    /**
     * id is the host view's id and ids lists the virtual child ids under it, all reported as gone
     * in one call.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId id, long[] ids) {
        session.notifyViewsDisappeared(id, ids);
    }

    /**
     * Controls whether the system may add its own generated contextual actions to the
     * notification.
     */
    public static void setContextualActionsAllowed(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        // Passing null clears any bubble metadata set earlier on this builder.
        builder.setBubbleMetadata(null);
    }

    public static void disableActionContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
