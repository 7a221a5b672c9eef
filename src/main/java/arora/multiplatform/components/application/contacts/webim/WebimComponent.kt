package arora.multiplatform.components.application.contacts.webim

/**
 * Single entry point that opens the Webim chat.
 */
interface WebimComponent {
    fun open()
}
