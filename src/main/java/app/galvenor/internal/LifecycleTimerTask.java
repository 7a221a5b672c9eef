/*
 * TimerTask whose run fires the shared onTimerFired callback with two null arguments.
 */
package app.galvenor.internal;

import cloud.galvenor.mobile_sdk.managers.LifecycleManager;

import java.util.TimerTask;

import runtime.TimerCallbacks;

public final class LifecycleTimerTask extends TimerTask {
    public final LifecycleManager manager;

    public LifecycleTimerTask(LifecycleManager lifecycleManager) {
        this.manager = lifecycleManager;
    }

    @Override
    public final void run() {
        // getClass only null-checks the manager, so a null manager throws before the callback
        // runs.
        this.manager.getClass();
        TimerCallbacks.onTimerFired.invoke(null, null);
    }
}
