/*
 * Computes a value over a MultiplePermissionsStateImpl's permissions, chosen by kind: 0 lists the
 * ones not granted, and 1 is true when all are granted, otherwise whether allPermissionsGranted's
 * value is empty.
 */
package app.permissions

import app.compose.util.ComposeHelpers

class PermissionsSupplier(private val holder: MultiplePermissionsStateImpl, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> holder.allPermissions.filter { it.status != GrantedStatus.INSTANCE }
        1 -> { if (holder.allPermissions.any { it.status != GrantedStatus.INSTANCE }) holder.allPermissionsGranted.value.isEmpty() else { true } }
        else -> {
            // True only when some permission should show a rationale and every permission that is
            // not granted also does.
            if (holder.allPermissions.any { ComposeHelpers.shouldShowRationale(it.status) }) {
                if (holder.allPermissions.any { (it.status != GrantedStatus.INSTANCE) && !ComposeHelpers.shouldShowRationale(it.status) }) {
                    false
                } else {
                    true
                }
            } else {
                false
            }
        }
    }
}
