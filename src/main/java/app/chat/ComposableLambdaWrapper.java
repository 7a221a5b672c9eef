/*
 * Renders one chat message with either the attachment composable or the image composable, picked
 * by kind. It passes the stored modifier and MessageModel together with the Composer received on
 * invoke.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import webim.chat.model.MessageModel;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final MessageModel state;
    public final int changedBits;

    /**
     * The arguments come in the order modifier, model, changed flags, then kind. Kind 0 selects
     * the attachment renderer, and any other value selects the image renderer.
     */
    public ComposableLambdaWrapper(Modifier modifier, MessageModel messageModel, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.state = messageModel;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches set bit 0 of changedBits before forwarding it, so 6 becomes 7. The second
        // invoke argument is unused.
        switch (this.kind) {
            case 0:
                int changed = ComposeNodeHelper.updateChangedFlags(this.changedBits | 1);
                AttachmentMessageItem.INSTANCE.RenderAttachmentMessage(this.modifier, this.state, (Composer) obj, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposeNodeHelper.updateChangedFlags(this.changedBits | 1);
                ImageMessageItem.INSTANCE.RenderImageMessage(this.modifier, this.state, (Composer) obj, changed2);
                return Unit.INSTANCE;
        }
    }
}
