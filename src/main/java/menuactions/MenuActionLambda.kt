package menuactions

/**
 * A click action of the single page menu body; variants 12 (the tag filter icon) and 13 (the
 * search icon) both call [callback], which opens the search sheet.
 */
class MenuActionLambda(
    private val variant: Int,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
