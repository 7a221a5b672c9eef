/*
 * Drives the order time component from a pickup terminal, through the "at a set time" choice, into
 * its time picker. There it picks tomorrow at 10:15 on the drawn picker screen and checks the
 * result on both the component and the client state store. The component's state, its selected
 * time child slot and the client state are read together, and each step waits for the state the
 * next one needs.
 */
package app.order.time

import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.di.orderTimeSelectModule
import app.localization2.localizationModule
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.clientState.SetPickupTerminal
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import registration.Data
import timeselect.ui.TimeSelectDefaultScreen
import testing.DrawnScreen
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.StandInModulesTest

/** The create-order page's order time: choosing "at a set time" and a slot in its picker sets the order's time on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderTimeComponentImplTest : StandInModulesTest(listOf(
    SitesModule.module, DeviceModule.module, appModule, localizationModule, ClientStateModule.clientStateModule, clientStateStoreModule,
    orderTimeSelectModule,
    module {
        single<RestaurantStore> { chosenRestaurantStore() }
        // No configuration loaded: no average time warning
        single<ConfigurationProvider> { object : ConfigurationProvider { override val config = MutableStateFlow<Any?>(null) } }
    },
)) {
    @Test
    fun aSlotPickedAtASetTimeBecomesTheOrdersTime() {
        // Terminal t3 is set to work 09:00-12:00, so 10 and 15 are offered in the hour and minute
        // columns.
        server.terminals.first { it.id == "t3" }.workTime = "09:00-12:00"
        // The cast gives access to deliveryLoaded, which the wait below needs.
        val clientState = koin.get<ClientStateStore>() as ClientStateStoreImpl
        clientState.dispatch(SetPickupTerminal("t3"))
        val component = OrderTimeComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // The client state's first load writes its order data back once; the choices follow it.
        idleUntil { component.state.value is OrderTimeData && clientState.deliveryLoaded }

        // The first ScheduledVariant among the offered variants is taken as the set-time choice.
        val scheduled = (component.state.value as OrderTimeData).variants.first { it is ScheduledVariant }
        component.selectTime(scheduled)
        // selectTime only shows the time info; onConfirm then opens the picker child, which is
        // read from getSelectedTime.
        idleUntil { (component.state.value as? OrderTimeData)?.showTimeInfo == true }
        component.onConfirm()
        val picker = component.getSelectedTime().value.child!!.instance
        idleUntil { picker.state.value is Data }

        // The slot is picked on the picker's screen: a day, then an hour and a minute of its columns, then apply.
        val screen = DrawnScreen { TimeSelectDefaultScreen(picker) }
        // days[1] is tomorrow, which matches the date the assertion builds by adding one day to
        // today.
        val tomorrow = (picker.state.value as Data).days[1]
        screen.click(tomorrow.title)
        // Each column fills only after the one before it is picked, so every click waits for its
        // values first.
        idleUntil { (picker.state.value as Data).hours.orEmpty().any { it.value == "10" } }
        screen.click("10")
        idleUntil { (picker.state.value as Data).minutes.orEmpty().any { it.value == "15" } }
        screen.click("15")
        idleUntil { (picker.state.value as Data).selectedMinute?.value == "15" }
        // The apply button is found by the text that getTimeSlotState gives.
        screen.click(picker.getTimeSlotState().applyButton)

        // Applying must both set a selected time and close the picker slot.
        idleUntil { (component.state.value as? OrderTimeData)?.selectedTime != null && component.getSelectedTime().value.child == null }
        // dd.MM with Locale.US gives, for example, "05.03" for March 5, so the expected text would
        // be "05.03 10:15".
        val day = SimpleDateFormat("dd.MM", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time)
        assertEquals("$day 10:15", (component.state.value as OrderTimeData).selectedTime)
        // A set time must leave the order marked as not delivered right now.
        assertEquals(false, (clientState.state.value as ClientStateData).clientState.stateOrderData.isDeliverRightNow)
        assertNull(component.getSelectedTime().value.child)
    }
}
