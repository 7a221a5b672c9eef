package analytics

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Executor of the analytics lookups; its core threads may time out, so it holds no thread while idle.
 */
class AnalyticsExecutor(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit,
    queue: BlockingQueue<Runnable>,
) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue) {
    init {
        allowCoreThreadTimeOut(true)
    }
}
