/*
 * Drives the order-time section of order creation. It feeds the retained store's state into the
 * component's model, routes its effects to EffectHandler, and asks it to load times on creation.
 * It also opens one of two time-picker slots on confirm, chosen by the loaded schedule type.
 */
package app.order.time

import app.cart4.ScheduleConfigType
import com.arkivanov.decompose.router.slot.SlotNavigation as NavigationChannel
import app.order3.FulfillmentType
import app.ordertime.OrderTimeSelectComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.OrderTimeComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.essenty.instancekeeper.getOrCreateSimple
import component.StatefulComponent
import kotlinx.coroutines.launch
import mvi.store.order.orderTime.ChangeType
import mvi.store.order.orderTime.LoadTimes
import mvi.store.order.orderTime.OrderTimeStore
import org.koin.core.component.get
import registration.TimeSelectComponentImpl

class OrderTimeComponentImpl(
    componentContext: ComponentContext,
) : StatefulComponent<OrderTimeModel>(componentContext, Loading), OrderTimeComponent {

    /**
     * Created on first access and kept in the instance keeper, so a configuration change reuses
     * the same store and its loaded data.
     */
    private val storeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        instanceKeeper.getOrCreateSimple {
            get<OrderTimeStore>()
        }
    }

    /**
     * Each navigation source drives one child slot below. At most one config per slot is active at
     * a time.
     */
    private val defaultTimeSlots = NavigationChannel<DefaultConfig>()
    private val rangedTimeSlots = NavigationChannel<RangeConfig>()

    /**
     * Opened for HOURS_WITH_MINUTES schedules. With a null serializer the open picker is not
     * restored after process death.
     */
    private val defaultTimePicker =
        childSlot(
            source = defaultTimeSlots,
            serializer = null,
            key = "DefaultTimePicker",
            handleBackButton = true,
        ) { config, childComponentContext ->
            TimeSelectComponentImpl(
                backPressedDispatcher = ::onSlotDismiss,
                componentContext = childComponentContext,
                title = config.sectionTitle
            )
        }

    /**
     * Opened for PERIODS schedules. Dismissing it calls back into onSlotDismiss.
     */
    private val rangedTimePicker =
        childSlot(
            source = rangedTimeSlots,
            serializer = null,
            key = "RangedTimePicker",
            handleBackButton = true,
        ) { config, childComponentContext ->
            OrderTimeSelectComponent(
                activity = ::onSlotDismiss,
                componentContext = childComponentContext,
                title = config.sectionTitle
            )
        }

    /**
     * Runs as three separate coroutines, so effect collection and the LoadTimes dispatch do not
     * wait on the never-ending state collection.
     */
    init {
        scope.launch {
            storeLazy.value.state.collect { state ->
                updateState { state.toOrderTimeModel(strings) }
            }
        }
        scope.launch {
            storeLazy.value.effects.collect(EffectHandler)
        }
        scope.launch {
            storeLazy.value.dispatch(LoadTimes)
        }
    }

    override fun getSelectedTime() = defaultTimePicker

    override fun getTimeSlots() = rangedTimePicker

    /**
     * Ignored while the model is Loading or RestaurantClosed. The local update makes the choice
     * visible at once, and a later store state can replace it. For example, a DefaultVariant sends
     * ChangeType(true) and any other variant sends ChangeType(false).
     */
    override fun selectTime(variant: TimeVariant) {
        if (state.value is OrderTimeData) {
            updateState {
                (this as OrderTimeData).copy(
                    activeVariant = variant
                )
            }
            scope.launch {
                storeLazy.value.dispatch(ChangeType(variant is DefaultVariant))
            }
        }
    }


    /**
     * Closes both slots, so it works no matter which picker invoked it.
     */
    override fun onSlotDismiss() {
        println("onSlotDismiss was called")
        defaultTimeSlots.navigate({ null }, { _, _ -> })
        rangedTimeSlots.navigate({ null }, { _, _ -> })
    }


    /**
     * Must only be called when the model is OrderTimeData, or the casts throw. For example,
     * DELIVERY with PERIODS opens the ranged picker titled with deliverySectionTitle; any other
     * fulfillment type uses pickupSectionTitle.
     */
    override fun onConfirm() {
        val sectionTitle = when ((state.value as OrderTimeData).orderType) {
            FulfillmentType.DELIVERY -> localizationProvider.translations.orderTime.deliverySectionTitle
            else -> localizationProvider.translations.orderTime.pickupSectionTitle

        }
        when ((state.value as OrderTimeData).type) {
            ScheduleConfigType.HOURS_WITH_MINUTES -> {
                defaultTimeSlots.navigate(
                    {
                        DefaultConfig(
                            sectionTitle
                        )
                    },
                    { _, _ -> }
                )
            }

            ScheduleConfigType.PERIODS -> rangedTimeSlots.navigate(
                {
                    RangeConfig(
                        sectionTitle
                    )
                },
                { _, _ -> }
            )
        }

    }
}
