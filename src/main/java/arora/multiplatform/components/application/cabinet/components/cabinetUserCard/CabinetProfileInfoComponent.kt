package arora.multiplatform.components.application.cabinet.components.cabinetUserCard

/**
 * The cabinet's profile card: the signed-in user's name and phone, editing and signing out.
 */
interface CabinetProfileInfoComponent {
    val name: String
    val phone: String

    fun onEdit()

    fun onLogout()
}
