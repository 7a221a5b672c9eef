/*
 * Holds the chat screen's title, input label, department-selection message and empty-messages
 * placeholder.
 */
package localization.contacts

import kotlinx.serialization.Serializable

@Serializable
data class WebimChatLocalization(
    val title: String,
    val inputTextLabel: String,
    val departmentSelectMessage: String,
    val emptyMessagesPlaceholder: String,
)
