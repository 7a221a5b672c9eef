/*
 * Exposes the empty CreationExtras as a plain static field, through JvmField.
 */
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationExtras {
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}
