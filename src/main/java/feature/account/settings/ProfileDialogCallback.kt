package feature.account.settings

/**
 * A callback of the profile's dialogs; kind 0 closes the phone dialog.
 */
class ProfileDialogCallback(
    val component: CabinetProfileComponent,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> component.profileEventHandler.phoneDialogNavigation.navigate(SlotTransform(7), SlotCompletion(7))
            else -> throw IllegalArgumentException("ProfileDialogCallback kind $kind")
        }
    }
}
