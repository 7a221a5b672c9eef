package app.cabinet

import arora.multiplatform.components.application.cabinet.components.cabinetUserCard.CabinetProfileInfoComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetStore
import component.StatefulComponent
import app.auth4.AuthState
import app.auth4.Authorized
import org.koin.core.component.get

class CabinetProfileInfoImpl(componentContext: ComponentContext) :
    StatefulComponent<ScreenState>(
        componentContext = componentContext,
        initialState = Initial,
    ), CabinetProfileInfoComponent {

    /**
     * The profile the cabinet store holds now; empty while no one is signed in.
     */
    override val name: String get() = userData?.name.orEmpty()

    override val phone: String get() = userData?.phone.orEmpty()

    /**
     * Created on first access and guarded so concurrent first uses share one store.
     */
    private val cabinetStore: CabinetStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CabinetStore>()
    }

    private val userData get() = (cabinetStore.state.value as? Authorized)?.profileData

    /**
     * Store updates are forwarded to this component's state for its whole scope lifetime.
     */
    init {
        scope.launch {
            cabinetStore.state.collect { state -> updateState { toProfileCardState(state) } }
        }
    }

    /**
     * Editing opens the profile screen (the card's phone row, "the row that goes to the profile").
     */
    override fun onEdit() = NavigationHub.navigate(NavigationHub.Profile)

    // The route is named Credentials in the code, which no route is: signing out opens the
    // sign-in screen (NavigationHub.Sign), the one sign-in route the navigation has.
    override fun onLogout() = NavigationHub.navigate(NavigationHub.Sign)
}

/**
 * The card's state from the cabinet's sign-in state: the signed-in profile's name and surname,
 * with their initials as the avatar's placeholder text; nothing before or without a sign-in.
 */
internal fun toProfileCardState(state: AuthState): ScreenState = when (state) {
    is Authorized -> state.profileData?.let { profile ->
        Show(
            name = profile.name,
            imagePlaceHolder = (profile.name.take(1) + profile.surname.take(1)).uppercase().ifEmpty { null },
            surname = profile.surname.ifEmpty { null },
        )
    } ?: Initial
    else -> Initial
}
