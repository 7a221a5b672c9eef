package app.navigation2

// Callback receiving the new and the old stack; only variant 0 reads their sizes.
class ListChangeHandler(val variant: Int) : (List<Any?>, List<Any?>) -> Unit {
    override fun invoke(newStack: List<Any?>, oldStack: List<Any?>) {
        when (variant) {
            0 -> {
                // Only variant 0 reaches these reads; their results are discarded, so no other
                // variant touches either list.
                newStack.size
                oldStack.size
            }
        }
    }
}
