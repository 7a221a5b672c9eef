/*
 * Thread pool that adds nothing to ThreadPoolExecutor: the constructor forwards core size, maximum
 * size, keep-alive, unit and queue unchanged.
 */
package app.analytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsExecutor extends ThreadPoolExecutor {
    public AnalyticsExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(i, i2, j, timeUnit, blockingQueue);
    }
}
