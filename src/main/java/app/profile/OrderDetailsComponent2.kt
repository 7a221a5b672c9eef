package app.profile

import feature.account.settings.CabinetProfileComponent

/**
 * A callback of the profile screen; kind 1, its header's action, opens the account deletion (the
 * header's action text is the localization's delete).
 */
class OrderDetailsComponent2(val component: CabinetProfileComponent, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> component.onDeleteProfileClicked()
            else -> throw IllegalArgumentException("OrderDetailsComponent2 kind $kind")
        }
    }
}
