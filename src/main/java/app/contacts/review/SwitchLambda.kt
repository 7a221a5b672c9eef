/*
 * One function type whose index picks the behaviour, with the captured value as its second input.
 * Most cases are state reducers: they cast p1 to the expected state type and return either a copy
 * with one field taken from captured, or captured itself, ignoring p1 apart from the cast. The
 * other cases run side effects and return Unit: dispatching a city request, reacting to camera
 * permission, handling a Throwable, or configuring Koin. A wrong p1 or captured type makes the
 * cast throw ClassCastException.
 */
package app.contacts.review

import android.Manifest
import app.auth2.AuthOperationError
import app.auth2.PhoneVerificationState
import app.cabinet.address.UserAddressModel
import app.contacts.effects.RequestCityEffect
import app.contacts.form.FormData
import app.contacts.form.Restaurant
import app.contacts.form.RestaurantState
import app.contacts.form.Vacancy
import app.data.dataModule
import app.deleteprofile.slot.DeleteProfileTask
import app.di.appModule
import app.di.baseModules
import app.di.componentsModule
import app.di.featureModules
import app.dispatch.dispatch
import app.ids.CameraPermissionCallback
import app.order.time.OrderTimeData
import app.order.time.OrderTimeModel
import app.order.time.TimeVariant
import app.ordertime.TimeSelectBase
import app.store.storeModule
import auth.ui.state.AuthState
import auth.ui.state.AuthStep
import auth.ui.state.MenuPresenter
import auth.ui.state.PhoneLoginState
import cabinet.State2
import cabinet.tabs.CabinetState
import cabinet.tabs.Tab
import cabinet.tabs.TabsState
import contacts.city.CitySelectionModel
import contacts.city.City as CityOption
import io.ktor.utils.io.k_2
import mvi.store.cart.CartData
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import pro.arora.mobile.multiplatform.MainApplication
import registration.BirthdayField
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksComponent
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponent

// Several single-argument lambdas sharing one class; index selects the body, captured is the captured value.
class SwitchLambda(val index: Int, val captured: Any?) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val state = p1 as FeedbackState
                // This requires the current state to already be FeedbackData; any other
                // FeedbackState, such as LoadingState, fails the cast.
                return (state as FeedbackData).copy(selectedTheme = captured as Theme)
            }
            1 -> {
                val cityId: String = p1 as String
                val component: DefaultNewReviewComponent = captured as DefaultNewReviewComponent
                // The city id comes from p1, and the city list comes from the component's current
                // state, not from a captured copy.
                val data = component.state.value as FeedbackData
                // If no city has the given id, city is null and the effect is dispatched with a
                // null city.
                val city: City? = data.cities.firstOrNull { it.cityId == cityId }
                val intents = component.intents
                val effect: RequestCityEffect = RequestCityEffect(data, city)
                dispatch(intents, effect)
                return Unit
            }
            2 -> {
                p1 as FeedbackState
                // The cast on p1 only checks the type, and captured replaces the whole state;
                // cases 4 to 6, 8, 10, 11, 15 to 18, 27 and the else branch follow the same
                // pattern.
                return captured as FeedbackState
            }
            3 -> {
                val state = p1 as OrderTimeModel
                return (state as OrderTimeData).copy(activeVariant = captured as TimeVariant)
            }
            4 -> {
                p1 as OrderTimeModel
                return captured as OrderTimeModel
            }
            5 -> {
                p1 as AuthStep
                return captured as AuthStep
            }
            6 -> {
                p1 as AuthState
                return captured as AuthState
            }
            7 -> {
                val state = p1 as MenuPresenter
                // Besides replacing items with the captured list, this sets loading and
                // showCaptcha to true together; the list's element type is not checked.
                return (state as PhoneLoginState).copy(
                    loading = true,
                    items = captured as ArrayList<*>,
                    showCaptcha = true,
                )
            }
            8 -> {
                p1 as MenuPresenter
                return captured as MenuPresenter
            }
            9 -> {
                val model = p1 as CitySelectionModel
                val cities = model.cities
                val city = captured as CityOption
                // A new model keeps the current city list and puts the captured CityOption in the
                // second position.
                return CitySelectionModel(cities, city)
            }
            10 -> {
                p1 as CitySelectionModel
                return captured as CitySelectionModel
            }
            11 -> {
                p1 as BirthdayField
                return captured as BirthdayField
            }
            12 -> {
                // Clears loading and stores captured as the error, so a null captured value clears
                // the error as well.
                return (p1 as PhoneVerificationState).copy(
                    loading = false,
                    error = captured as AuthOperationError?,
                )
            }
            13 -> {
                val permissions = p1 as Map<String, Boolean>
                // The callback runs only when the CAMERA entry is exactly true; a missing entry or
                // false does nothing.
                if (permissions[Manifest.permission.CAMERA] == true) {
                    (captured as CameraPermissionCallback).onResult(null)
                }
                return Unit
            }
            14 -> {
                p1 as Int
                // The Int argument is ignored, and the result is the captured cart's product
                // count, for example 3 for a cart holding three products.
                return (captured as CartData).products.size
            }
            15 -> {
                p1 as SocialNetworksComponent.Model
                return captured as SocialNetworksComponent.Model
            }
            16 -> {
                p1 as TimeSelectBase
                return captured as TimeSelectBase
            }
            17 -> {
                p1 as State2
                return captured as State2
            }
            18 -> {
                p1 as VacanciesScreenComponent.Model
                return captured as VacanciesScreenComponent.Model
            }
            19 -> {
                val cause = p1 as Throwable?
                when {
                    // A null cause does nothing; otherwise j(cause) is called only when c()
                    // returns false.
                    cause != null ->
                        with(captured as k_2) { if (!c()) j(cause) }
                }
                return Unit
            }
            20 -> {
                p1 as Throwable?
                (captured as DeleteProfileTask).invoke()
                return Unit
            }
            21 -> {
                val state = p1 as CabinetState
                val tabs = (state as TabsState).tabs
                val tab = captured as Tab
                // This keeps the current tabs and selects the captured Tab, and it requires the
                // current state to be TabsState.
                return TabsState(tabs, tab)
            }
            22 -> {
                p1 as CabinetState
                return captured as TabsState
            }
            23 -> {
                val state = p1 as RestaurantState
                // A null captured value clears the attachments.
                return (state as FormData).copy(attachments = captured as ByteArray?)
            }
            24 -> {
                p1 as RestaurantState
                // This ignores the current state and rebuilds from the captured FormData with
                // requiredFile set to true, so any changes made since it was captured are dropped.
                return (captured as FormData).copy(requiredFile = true)
            }
            25 -> {
                val state = p1 as RestaurantState
                return (state as FormData).copy(selectedRestaurant = captured as Restaurant)
            }
            26 -> {
                val state = p1 as RestaurantState
                return (state as FormData).copy(selectedVacancy = captured as Vacancy)
            }
            27 -> {
                p1 as RestaurantState
                return captured as RestaurantState
            }
            28 -> {
                val koinApplication = p1 as KoinApplication
                // The Android context is set on the Koin application before the module list is
                // loaded.
                koinApplication.androidContext(captured as MainApplication)
                koinApplication.androidLogger(Level.INFO)
                // All listed modules are loaded into this one Koin application in the order they
                // are concatenated.
                koinApplication.modules(
                    baseModules + appModule + featureModules + listOf(componentsModule) + dataModule + storeModule
                )
                return Unit
            }
            else -> {
                // Any index outside 0 to 28, including a negative one, ends up here and expects
                // UserAddressModel values.
                p1 as UserAddressModel
                return captured as UserAddressModel
            }
        }
    }
}
