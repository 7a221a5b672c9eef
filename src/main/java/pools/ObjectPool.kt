package pools

import androidx.core.util.Pools

/** A pool of reusable objects holding at most maxPoolSize of them: AndroidX's simple pool. */
open class ObjectPool(maxPoolSize: Int) : Pools.SimplePool<Any>(maxPoolSize)
