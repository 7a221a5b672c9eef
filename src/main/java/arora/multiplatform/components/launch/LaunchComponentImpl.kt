/*
 * Drives the launch screen with two coroutines started on creation. One feeds every
 * RestaurantStore state to RestaurantStateCollector. The other runs the Configurator: an error
 * sets LaunchErrorModel with the error-screen localization, and success calls
 * openRestaurantSelection. The collector opens the restaurant-select overlay through events2 or
 * calls backPressed, which is why both are public.
 */
package arora.multiplatform.components.launch

import android.content.Context
import arora.multiplatform.components.launch.loading.LoadingAnimationComponent
import arora.multiplatform.components.restaurantSelect.DefaultRestaurantSelectComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import component.StatefulComponent
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.GetRestaurantsIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.Configurator
import org.koin.core.component.inject
import pro.arora.mobile.multiplatform.R
import result.ErrorResult
import result.SuccessResult

class LaunchComponentImpl(
    componentContext: ComponentContext,
    val restaurantStore: RestaurantStore,
    val backPressed: () -> Unit
) : StatefulComponent<LaunchComponent.Model>(componentContext, initialState = LaunchInitial), LaunchComponent {

    private val configurator: Configurator by inject()
    val events2 = SlotNavigation<Any>()
    // The brand name stands in the app's name resource; Localization holds no errors section.
    val brandName = getKoin().get<Context>().getString(R.string.app_name)

    /** The loading animation the launch screen shows while it loads. */
    val loading: LoadingAnimationComponent get() = loadingAnimation
    /**
     * The config value is ignored, so any non-null config shows the same restaurant select;
     * serializer null keeps the slot out of saved state.
     */
    val dialogState: Value<ChildSlot<Any, Any>> =
    childSlot(
        source = events2,
        serializer = null,
    ) { _: Any, context: ComponentContext ->
        // The overlay is the restaurant select, dismissed through the same navigation.
        DefaultRestaurantSelectComponent(context, events2::dismiss, restaurantStore)
    }
    /**
     * Resets to LaunchInitial before dispatching, so an earlier model is replaced while
     * restaurants load again.
     */
    fun openRestaurantSelection() {
        updateState { LaunchInitial }
        restaurantStore.dispatch(GetRestaurantsIntent())
    }

    init {
        scope.launch {
            restaurantStore.state.collect(RestaurantStateCollector(this@LaunchComponentImpl))
        }
        scope.launch {
            when (configurator.configure()) {
                is ErrorResult -> updateState {
                    LaunchErrorModel(localizationProvider.translations.errorScreen)
                }
                is SuccessResult -> openRestaurantSelection()
            }
        }
    }
}
