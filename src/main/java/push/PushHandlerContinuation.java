/*
 * Carries a suspended PushHandler.showNotification call across its steps: the fields keep what the
 * call needs, and invokeSuspend feeds this object back into showNotification once resumed.
 */
package push;

import android.app.NotificationManager;
import android.content.Context;

import app.coroutines.internal.ContinuationImpl;

import java.util.Map;

import app.image3.ImageOptions;

public final class PushHandlerContinuation extends ContinuationImpl {
    // Locals kept across suspension points of PushHandler.showNotification.
    public PushHandler handler;
    public Context context;
    public ImageOptions options;
    public NotificationManager notificationManager;
    public PushMessage message;
    public Map map;
    public String firstString;
    public String secondString;
    public String thirdString;
    public int firstInt;
    public int secondInt;
    public Context secondContext;
    public Class savedClass;
    public Object result;
    public int label;
    public final PushHandler owner;

    public PushHandlerContinuation(PushHandler pushHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pushHandler;
    }

    @Override // app.coroutines.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is zero or null, so the call gets its data only
        // from the fields stored here.
        return this.owner.showNotification(0, null, null, null, null, 0, null, null, null, null, this);
    }
}
