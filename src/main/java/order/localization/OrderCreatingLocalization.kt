package order.localization

import kotlinx.serialization.Serializable

/**
 * An object representing localized texts shown while an order is being created.
 * @property title localized title
 * @property longOperationMessage localized message for a long operation
 */
@Serializable
data class OrderCreatingLocalization(
    val title: String,
    val longOperationMessage: String,
    val errorTitle: String,
    val errorMessage: String
)
