package arora.multiplatform.components.application.cabinet.components.address

import app.cabinet.address.UserAddressModel
import com.arkivanov.decompose.value.Value

/**
 * The cabinet's address block: its texts and whether it shows, and saving the address.
 */
interface UserAddressComponent {
    val state: Value<UserAddressModel>

    fun onSave()
}
