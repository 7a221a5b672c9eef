package arora.multiplatform.components.application.cabinet.components.address

import app.cabinet.address.UserAddressModel
import com.arkivanov.decompose.value.Value

/**
 * The cabinet's address card: its texts and whether it shows, and opening the addresses from it.
 */
interface UserAddressComponent {
    val addressState: Value<UserAddressModel>

    fun onOpenAddressDetailsScreen()
}
