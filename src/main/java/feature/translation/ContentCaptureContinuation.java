/*
 * Resumable frame for a suspending method of AndroidContentCaptureManager. The iterator and
 * manager fields carry a channel iterator and the manager across suspensions, and value holds the
 * latest resumed result. Each resume re-enters the owner's a method with this frame.
 */
package feature.translation;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import kotlinx.coroutines.channels.ChannelIterator;

import continuations.ContinuationFrame;

public final class ContentCaptureContinuation extends ContinuationFrame {
    public final AndroidContentCaptureManager owner;
    public Object value;
    public ChannelIterator iterator;
    public AndroidContentCaptureManager manager;
    public int label;

    public ContentCaptureContinuation(AndroidContentCaptureManager androidContentCaptureManager, ContinuationFrame continuation) {
        super(continuation);
        this.owner = androidContentCaptureManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this frame as already in use, so the owner's method resumes
        // from it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
