/*
 * Holds chat settings; enabled defaults to true because the default account literal is non-blank.
 */
package app.config2

data class WebimChatConfiguration(
    val webimEnabled: Boolean = "https://chat-account.example".isNotBlank(),
    val webimAccountName: String = "https://chat-account.example"
)
