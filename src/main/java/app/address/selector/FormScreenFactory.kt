package app.address.selector

import address.Org
import address.toAddressFormType
import app.address2.Form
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
    val deliveryAddress = addressInfo
    val address = configuration.address
    // The house number on the map address wins. The saved delivery address is the fallback, then
    // an empty string.
    val house = address.house ?: deliveryAddress?.house ?: ""
    // для организации номер помещения идёт в поле офиса, иначе — в поле квартиры
    val office = if (deliveryAddress?.type is Org) deliveryAddress?.apartment else null
    // Only one of apartment and office is filled. A non-null office leaves the apartment empty.
    val apartment = if (office == null) deliveryAddress?.apartment ?: "" else ""
    // The street falls back to the airport, then the locality, then an empty string. The
    // house-missing flag is set whenever the house resolved to blank.
    return AddressFormDefaultComponent(
        componentContext.childContext("formScreen"),
        this::saveAddress,
        configuration.districtId,
        Form(
            street = address.street ?: address.airport ?: address.locality ?: "",
            streetEditable = false,
            house = house,
            houseEditable = house.isBlank(),
            corpus = deliveryAddress?.corpus ?: "",
            apartment = apartment,
            office = office ?: "",
            doorway = deliveryAddress?.doorway ?: "",
            intercom = deliveryAddress?.intercom ?: "",
            floor = deliveryAddress?.floor ?: "",
            comment = deliveryAddress?.comment ?: "",
            type = deliveryAddress?.type?.toAddressFormType(),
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
