/*
 * Builds a table, indexed by Message.Attachment.AttachmentState ordinal, that turns a state into a
 * small switch key. READY maps to 1, UPLOAD to 2, and every other state keeps 0.
 */
package app.chat;

import ru.webim.android.sdk.Message;

public abstract class AttachmentStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Message.Attachment.AttachmentState.values().length];
        // Each store has its own guard, so a constant missing from the enum at run time leaves
        // only its own slot at 0.
        try {
            mapping[Message.Attachment.AttachmentState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Message.Attachment.AttachmentState.UPLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
