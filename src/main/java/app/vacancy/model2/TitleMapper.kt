/*
 * Maps a Model to a new one whose title is an order destination label from the owner's
 * localization, ignoring the input Model.
 */
package app.vacancy.model2

import app.order.summary.OrderSummaryHostComponent
import feature.application.localization.api.LocalizationProvider

class TitleMapper(
    private val owner: OrderSummaryHostComponent,
    private val index: Int,
) : (Model) -> Model {
    override fun invoke(it: Model): Model {
        // Index 0 gives the delivery label, 1 pickup, and any other index, such as 2, the in-hall
        // label.
        return when(index) {
            0 -> {
                Model(title = ((owner.localizationProvider as Lazy<*>).value as LocalizationProvider).translations.orderDestination.delivery)
            }
            1 -> {
                Model(title = ((owner.localizationProvider as Lazy<*>).value as LocalizationProvider).translations.orderDestination.pickup)
            }
            else -> {
                Model(title = ((owner.localizationProvider as Lazy<*>).value as LocalizationProvider).translations.orderDestination.inHall)
            }
        }
    }
}
