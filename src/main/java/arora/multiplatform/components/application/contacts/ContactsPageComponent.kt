/*
 * Declares a component contract with one action: going back.
 */
package arora.multiplatform.components.application.contacts

interface ContactsPageComponent {
    fun onBack()
}
