package coroutine.flow.internal

import coroutine.channels.BufferOverflow

abstract class AbstractSharedFlow<S : SelectCoordinator<*>> {
    /**
     * Slot array, doubled in size when every slot is taken.
     * Guarded by `this`.
     */
    @JvmField
    var slots: Array<S?>? = null

    /** Number of allocated (!free) slots */
    @JvmField
    var nCollectors = 0 // guarded by this

    /** Index at which the search for a free slot starts */
    @JvmField
    var nextIndex = 0 // guarded by this

    @JvmField
    var _subscriptionCount: StateFlowImpl? = null // guarded by this

    /**
     * Created on first access and seeded with the current collector count. Replay 1 with
     * DROP_OLDEST keeps only the latest count.
     */
    val subscriptionCount: StateFlowImpl
        get() = synchronized(this) {
            _subscriptionCount ?: StateFlowImpl(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
                it.tryEmit(nCollectors)
                _subscriptionCount = it
            }
        }

    /**
     * The slot is claimed and nCollectors is bumped under this lock. The count flow is updated
     * after the lock is released, so the two locks are never held together.
     */
    fun allocateSlot(): S {
        val subscriptionCount: StateFlowImpl?
        // Actually create slot under lock
        val slot =
            synchronized(this) {
                var slots = slots
                when {
                    slots == null -> { // if not created yet -> create the array
                        slots = newSlotArray()
                        this.slots = slots
                    }
                    // For example, 4 taken slots grow to 8; the new positions stay null until a
                    // slot is created below.
                    nCollectors >= slots.size -> {
                        // double the array when all slots are currently allocated
                        this.slots = slots.copyOf(2 * slots.size)
                        slots = this.slots
                    }
                }
                // Round-robin scan that starts at nextIndex and wraps to 0 at the end of the
                // array.
                var index = nextIndex
                var slot: S
                while (true) {
                    // An empty position gets a new slot on first use.
                    slot = slots!![index] ?: newSlot().also { slots!![index] = it }
                    index++
                    if (index >= slots!!.size) index = 0
                    // Try to take this slot
                    if (slot.trySelect(this)) break // taken successfully
                }
                nextIndex = index // update index for next time
                nCollectors++ // count of allocated slots
                subscriptionCount = _subscriptionCount
                slot
            }
        // increments count outside of slots lock
        subscriptionCount?.increment(1)
        return slot
    }

    /**
     * The slot's clauses are collected under the lock, but their continuations are resumed only
     * after it is released; null entries are skipped.
     */
    fun freeSlot(slot: S) {
        val subscriptionCount: StateFlowImpl?
        // Release slot under lock
        val resumes =
            synchronized(this) {
                nCollectors--
                subscriptionCount = _subscriptionCount
                if (nCollectors == 0) nextIndex = 0 // reset search index for faster amortized performance
                @Suppress("UNCHECKED_CAST")
                (slot as SelectCoordinator<Any>).getClauses(this)
            }
        // resume the continuations returned by the slot outside of the lock
        for (parent in resumes)
            parent?.resumeWith(Result.success(Unit)) // resume
        // decrements count outside of slots lock
        subscriptionCount?.let { it.increment(-1) }
    }

    /**
     * Creates the initial slot array. All elements must be `null`.
     */
    abstract fun newSlotArray(): Array<S?>

    /**
     * Creates a new slot for the slot array.
     */
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    abstract fun newSlot(): S
}
