/*
 * Exposes the five child components that make up the destination selector. Each is typed by its
 * concrete class, so implementers must supply exactly those classes.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.selector

import arora.multiplatform.components.restaurantSelect.DefaultRestaurantSelectComponent
import app.navigation3.LocalizationScopeBinder
import address.selection.DeliveryAddressSelectComponent
import order.pickup.selector.PickupTerminalSelectorComponentImpl
import terminals.select.TerminalSelectComponent

interface OrderDestinationSelectComponent {

    val destinationState: PickupTerminalSelectorComponentImpl
    val restaurantSelect: DefaultRestaurantSelectComponent
    val deliveryForm: TerminalSelectComponent
    val addressInput: LocalizationScopeBinder
    val mapEditor: DeliveryAddressSelectComponent

}
