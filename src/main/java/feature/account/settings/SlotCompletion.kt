package feature.account.settings

/**
 * Called after a profile dialog's slot has changed; the slot itself shows the change, so there is
 * nothing more to do. [kind] is the caller's case number.
 */
class SlotCompletion(val kind: Int) : (Unit?, Unit?) -> Unit {
    override fun invoke(newConfiguration: Unit?, oldConfiguration: Unit?) = Unit
}
