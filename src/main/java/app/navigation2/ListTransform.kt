package app.navigation2

// Appends the given configuration to the end of the stack.
class ListTransform(val transform: NavigationOperation, val variant: Int) : (List<NavigationOperation>) -> List<NavigationOperation> {
    override fun invoke(children: List<NavigationOperation>): List<NavigationOperation> {
        // Returns a new list one element longer; the input list is left as it was.
        return children + transform
    }
}
