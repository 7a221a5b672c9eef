/*
 * Lets several threads share one object pool by running acquire and release under the same private
 * lock.
 */
package app.pool

import pools.ObjectPool

internal class SynchronizedPool(maxPoolSize: Int) : ObjectPool(maxPoolSize) {
    private val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }
}
