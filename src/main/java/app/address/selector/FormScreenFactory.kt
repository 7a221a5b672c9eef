package app.address.selector

import address.Org
import address.toAddressFormType
import app.address2.AddressForm
import app.address2.AddressFormDefaultComponent
import app.search.SearchComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext

/**
 * Экран формы адреса: предзаполняется адресом, выбранным на карте,
 * и данными сохранённого адреса доставки.
 */
internal fun AddressSelectorComponent.createFormScreen(
    configuration: FormConfig,
    componentContext: ComponentContext,
): AddressFormDefaultComponent {
    // Local copies so the nullable values are read once and smart casts work in the checks below.
    val deliveryAddress = deliveryAddress
    val address = configuration.address
    // The house number on the map address wins. The saved delivery address is the fallback, then
    // an empty string.
    val house = address.house ?: deliveryAddress?.house ?: ""
    // для организации номер помещения идёт в поле офиса, иначе — в поле квартиры
    val office = if (deliveryAddress?.type == Org) deliveryAddress?.room else null
    // Only one of apartment and office is filled. A non-null office leaves the apartment empty.
    val apartment = if (office == null) deliveryAddress?.room ?: "" else ""
    // The street falls back to the title, then the full address, then an empty string. The
    // house-missing flag is set whenever the house resolved to blank.
    return AddressFormDefaultComponent(
        componentContext.childContext("formScreen"),
        this::saveAddress,
        configuration.restaurantId,
        AddressForm(
            address.street ?: address.title ?: address.fullAddress ?: "",
            false,
            house,
            house.isBlank(),
            deliveryAddress?.entrance ?: "",
            apartment,
            office ?: "",
            deliveryAddress?.floor ?: "",
            deliveryAddress?.doorCode ?: "",
            deliveryAddress?.intercom ?: "",
            deliveryAddress?.comment ?: "",
            deliveryAddress?.type?.toAddressFormType(),
        ),
        this::onFormDismiss,
    )
}

/** Экран подсказок адреса. */
internal fun AddressSelectorComponent.createSuggestsScreen(
    configuration: SuggestsConfig,
    componentContext: ComponentContext,
): SearchComponent {
    // Passes the configuration fields straight through. The order follows the SearchComponent
    // constructor.
    return SearchComponent(
        componentContext,
        configuration.onSelect,
        configuration.manager,
        configuration.initialValue,
        configuration.goBack,
    )
}
