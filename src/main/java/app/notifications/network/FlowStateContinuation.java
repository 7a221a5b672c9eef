/*
 * Resumption state for NotificationsRepositoryImpl.markNotificationsRead: it keeps the resumed
 * result and a label, and on resume it calls that method again, passing itself.
 */
package app.notifications.network;

import coroutines.ContinuationImpl;

public final class FlowStateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final NotificationsRepositoryImpl owner;

    public FlowStateContinuation(NotificationsRepositoryImpl notificationsRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = notificationsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit of label and leaves its lower bits unchanged, so the stored
        // resume point survives.
        this.label |= Integer.MIN_VALUE;
        return owner.markNotificationsRead(this);
    }
}
