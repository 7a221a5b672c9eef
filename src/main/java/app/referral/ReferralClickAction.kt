package app.referral

import androidx.compose.runtime.MutableState

/**
 * The click on one dropdown entry: passes the entry to onSelect and closes the dropdown. kind tells
 * the entry types apart (restaurant, theme, form restaurant, vacancy).
 */
class ReferralClickAction(
    private val onSelect: (Any) -> Unit,
    private val item: Any,
    private val selected: MutableState<Boolean>,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        onSelect(item)
        selected.value = false
    }
}
