package arora.multiplatform.components.application.cabinet.components.profile

/**
 * The user's profile screen: edits the profile, opens its dialogs and saves.
 */
interface UserProfileComponent {

    fun onNavigateBack()

    fun onBirthdayChange(birthday: String)

    /**
     * Sends the whole profile to the cabinet store.
     */
    fun onSaveClick()

    fun onPhoneClick()

    fun onGenderClick()

    fun onGenderDialogDismiss()

    fun onEmailConsentClick()

    fun onEmailConsentDialogDismiss()

    fun onSmsConsentClick()

    fun onSmsConsentDialogDismiss()

    /** Opens the delete-reason sheet; the reason picked there deletes the account. */
    fun onDeleteProfileClicked()
}
