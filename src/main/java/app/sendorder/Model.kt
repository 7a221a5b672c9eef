/*
 * Serializable screen state: only progressType and title are required, other fields default to
 * null, and buttons to an empty list.
 */
package app.sendorder

import kotlinx.serialization.Serializable

@Serializable
data class Model(
    val progressType: LoadingState,
    val title: String,
    val message: String? = null,
    val error: String? = null,
    val historyInformation: HistoryInformation? = null,
    val buttons: List<Button> = emptyList(),
    val onlinePaymentPayload: String? = null,
)
