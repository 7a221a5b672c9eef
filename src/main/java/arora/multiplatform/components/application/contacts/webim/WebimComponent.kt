package arora.multiplatform.components.application.contacts.webim

/**
 * Single entry point that opens the Webim chat; onGoBack closes it (its title bar's back).
 */
interface WebimComponent {
    fun open()
    fun onGoBack()
}
