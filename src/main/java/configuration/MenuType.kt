package configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the menu page is built: DEFAULT shows the categories first, SINGLE_PAGE lists every
 * category on one page.
 */
@Serializable
@SerialName("feature.application.configuration.domain.model.MenuType")
enum class MenuType {
    DEFAULT,
    SINGLE_PAGE,
}
