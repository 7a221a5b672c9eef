package app.navigation2

// Callback receiving the new and the old stack; variants 0 and 1 ignore both.
class StackChangeHandler(val variant: Int) : (List<Any?>, List<Any?>) -> Unit {
    override fun invoke(newStack: List<Any?>, oldStack: List<Any?>) {
        when (variant) {
            0, 1 -> {
            }
            else -> {
                newStack.size
                oldStack.size
            }
        }
    }
}
