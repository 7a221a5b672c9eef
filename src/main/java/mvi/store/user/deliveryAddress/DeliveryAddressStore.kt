package mvi.store.user.deliveryAddress

import coroutines.ComponentScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Стора с адресом доставки
 * */
interface DeliveryAddressStore {

    /**
     * Состояние сторы
     * */
    val state: MutableStateFlow<State>

    /**
     * События сторы
     * */
    interface Event

    /**
     * Эффекты - разовые события
     * */
    interface Effect

    /**
     * Состояние сторы с адресом доставки
     * data - данные состояния
     * */
    interface State {
        /**
         * Every state must expose data; non-data states implement it by casting.
         */
        val data: DeliveryAddressDataState
    }

    /**
     * Хэндлим события
     * */
    fun handleEvent(event: Event, scope: ComponentScope?)
}
