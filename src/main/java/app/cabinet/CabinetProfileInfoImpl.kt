package app.cabinet

import arora.multiplatform.components.application.cabinet.components.cabinetUserCard.CabinetProfileInfoComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.NavigationRoutes
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetStore
import component.StatefulComponent
import app.cabinet.changepassword.DependencyProvider
import app.cabinet.address.StateCollector

class CabinetProfileInfoImpl(componentContext: ComponentContext) :
    StatefulComponent<ScreenState>(
        componentContext = componentContext,
        initialState = Initial,
    ), CabinetProfileInfoComponent {

    /**
     * Read once at construction, so later profile changes are not reflected here.
     */
    override val name: String = userData.profile.name

    override val phone: String = userData.profile.phoneNumber

    /**
     * Created on first access and guarded so concurrent first uses share one store.
     */
    private val cabinetStore: CabinetStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getOrCreateStore {
            DependencyProvider.getCabinetStore()
        }
    }

    /**
     * Store updates are forwarded to this component's state for its whole scope lifetime.
     */
    init {
        scope.launch {
            cabinetStore.state.collect(
                StateCollector(this@CabinetProfileInfoImpl).asStateCollector()
            )
        }
    }

    /**
     * Editing resets the screen back to the initial state.
     */
    override fun onEdit() {
        scope.launch {
            updateState { Initial }
        }
    }

    override fun onLogout() = NavigationHub.navigate(NavigationRoutes.Credentials)
}
