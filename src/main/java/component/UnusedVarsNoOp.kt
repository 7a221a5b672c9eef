package component

/**
 * caseIndex is kept but does not affect invoke, which ignores both lists.
 */
class UnusedVarsNoOp(val caseIndex: Int) : Function2<List<*>, List<*>, Unit> {
    override fun invoke(first: List<*>, second: List<*>) {
        // every case ignores both lists
    }
}
