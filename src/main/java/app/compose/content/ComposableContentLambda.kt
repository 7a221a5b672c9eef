/*
 * Routes one callable object to many different Compose calls: the caseId chosen at construction
 * picks the branch that invoke runs, and the untyped fields subject, extra and callback are cast
 * to that branch's argument types. Most branches treat the first invoke argument as the Composer,
 * ignore the second and forward the stored flags, so the object can sit where a composable lambda
 * taking a Composer is expected. Case 5 instead receives a SubcomposeMeasureScope and Constraints
 * and returns a layout result for a tab row. A caseId paired with fields of the wrong types fails
 * with ClassCastException when invoke runs, not at construction.
 */
package app.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.LifecycleOwner
import app.menu.ui.IndicatorLayout
import app.menu.ui.TabKind
import app.menu.ui.TabRowParams
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.menu.component.syroZa.Enabled
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanComponent
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import app.address2.AddressType
import app.ordering.ui.filterSection
import app.ranks.details.TypedRank
import app.rank.RankRow
import app.products.ProductList
import app.cart.ui.CartItemsScreen
import app.ui3.LinkText
import app.address.suggest.DeliveryTypeSelector
import app.address.ui.terminalList
import app.menu2.MenuPageHost
import app.delivery3.OrderDeliveryPriceContent
import app.ui.orderdestination.OrderDestinationHeaderContent
import ellevan.ElleVanButtons
import app.di9.DateParser
import app.lifecycle.ui.CategoryCard
import app.arrays.ComposeNodeHelper
import app.common.OrderButton
import app.multiplatform.adapters.RestaurantSelectScreen
import app.stocks.DefaultStockDetailsComponent
import app.ui.slots.ContentSlot
import com.google.crypto.tink.internal.v_2

/**
 * Holds the captured values for whichever branch caseId selects; flags reaches every branch, where
 * the composable branches pass it on with its lowest bit set and case 5 hands it unchanged to
 * IndicatorLayout.
 */
class ComposableContentLambda(
    val subject: Any?,
    val extra: Any?,
    val callback: Any?,
    val flags: Int,
    val caseId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Takes callback before extra but stores them in the primary order, so a caller passing
     * (subject, callback, extra) still ends up with callback in the callback field.
     */
    constructor(subject: Any?, callback: Function1<*, *>, extra: Any?, flags: Int, caseId: Int) :
        this(subject, extra, callback, flags, caseId)

    /**
     * Builds the tab-row measure case: tabs become subject, params become extra and indicator
     * becomes callback, with caseId fixed at 5.
     */
    constructor(
        tabs: @Composable () -> Unit,
        params: TabRowParams,
        flags: Int,
        indicator: @Composable () -> Unit
    ) : this(tabs, params, indicator, flags, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch except 5 returns Unit; branch 5 returns the value of scope.layout. Any
        // caseId not listed here, 14 included, falls to the terminal list branch at the end.
        when (caseId) {
            0 -> {
                val lifecycleOwner = subject as LifecycleOwner
                val onOrderSuccess = extra as LoginParams
                val openOrder = callback as Function1<*, *>
                // As in the other composable branches, the Composer comes from p1 and the stored
                // flags get their lowest bit set before going through
                // ComposeNodeHelper.updateChangedFlags.
                CategoryCard(
                    lifecycleOwner,
                    onOrderSuccess,
                    openOrder,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            1 -> {
                val component = subject as RestaurantSelectComponent
                val onOpenPlacesClick = callback as Function1<*, *>
                val modifier = extra as Function0<*>
                RestaurantSelectScreen(
                    component,
                    onOpenPlacesClick,
                    modifier,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            2 -> {
                val details = subject as DateParser
                val onEntrySend = extra as DateParser
                val rank = callback as TypedRank
                RankRow(
                    details,
                    onEntrySend,
                    rank,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            3 -> {
                val title = subject as String
                val items = extra as List<*>
                val onMultiSelectionMode = callback as Function1<*, *>
                filterSection(
                    title,
                    items,
                    onMultiSelectionMode,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            4 -> {
                // The caller must have stored a MenuPageHost, a SinglePageMenuComponent and a
                // DefaultStockDetailsComponent in subject, extra and callback, in that order; any
                // other type throws at these casts before the call is made.
                val host = subject as MenuPageHost
                val viewModel = extra as SinglePageMenuComponent
                val component = callback as DefaultStockDetailsComponent
                v_2.e(
                    host,
                    viewModel,
                    component,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            5 -> {
                // Here p1 and p2 are the measure scope and the incoming constraints, and the tab
                // content kept in subject is subcomposed under the TabKind.Tabs slot id.
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val itemMeasurables = scope.subcompose(TabKind.Tabs, subject as @Composable () -> Unit)
                // Starts at 0 and is only ever raised by each item's z(Int.MAX_VALUE) result, so
                // an empty tab list gives a layout 0 high and 0 wide.
                var maxMinIntrinsicWidth = 0
                val count = itemMeasurables.size
                for (index in 0 until count) {
                    val measurable: IntrinsicMeasurable = itemMeasurables[index]
                    maxMinIntrinsicWidth = Math.max(
                        maxMinIntrinsicWidth, measurable.z(
                            Int.MAX_VALUE
                        )
                    )
                }
                // Every item is measured with the tallest intrinsic size as a fixed height.
                val itemConstraints = constraints.copy(
                    minHeight = maxMinIntrinsicWidth,
                    maxHeight = maxMinIntrinsicWidth
                )
                // Each item is measured once with the shared fixed height, and its width limits
                // are inherited unchanged from the incoming constraints.
                val placeables = ArrayList<Placeable>()
                val count2 = itemMeasurables.size
                for (index in 0 until count2) {
                    placeables.add(itemMeasurables[index].measure(itemConstraints))
                }
                var totalWidth = 0
                for (placeable in placeables) {
                    totalWidth += placeable.width
                }
                // Example: z results of 40 and 48 give both items a fixed height of 48; if they
                // then measure 100 and 120 wide, totalWidth is 220 and the layout is 220 by 48.
                // Placement is left to IndicatorLayout, which gets the placeables, the scope,
                // params from extra, flags, the indicator from callback and both totals.
                return scope.layout(
                    totalWidth, maxMinIntrinsicWidth, emptyMap(), IndicatorLayout(
                        placeables,
                        scope,
                        extra as TabRowParams,
                        flags,
                        callback as @Composable () -> Unit,
                        totalWidth,
                        maxMinIntrinsicWidth
                    )
                )
            }

            6 -> {
                val component = subject as CartItemsComponent
                val modifier = extra as Modifier
                val onPinAddressClick = callback as Function0<*>
                CartItemsScreen(
                    component,
                    modifier,
                    onPinAddressClick,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            7 -> {
                val component = subject as OrderButtonComponent
                val modifier = extra as Modifier
                val onOpenMap = callback as Function1<*, *>
                OrderButton(
                    component,
                    modifier,
                    onOpenMap,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            8 -> {
                val component = subject as OrderDeliveryPriceComponent
                val openProductPage = extra as ContentSlot
                val onEnableReusableDiscounts = callback as ContentSlot
                OrderDeliveryPriceContent.Content(
                    component,
                    openProductPage,
                    onEnableReusableDiscounts,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            9 -> {
                val component = subject as OrderDestinationComponent
                val onDeliveryClick = extra as ContentSlot
                val onInHallClick = callback as ContentSlot
                OrderDestinationHeaderContent.showHeader(
                    component,
                    onDeliveryClick,
                    onInHallClick,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            10 -> {
                val component = subject as ElleVanComponent
                val onDeliveryClick = extra as ContentSlot
                val onInHallClick = callback as ContentSlot
                ElleVanButtons.Content(
                    component,
                    onDeliveryClick,
                    onInHallClick,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            11 -> {
                val menuItems = subject as Enabled
                // Unlike most branches, callback is passed second and extra third here.
                val onAddToCart = callback as Function1<*, *>
                val onOpenProduct = extra as Function1<*, *>
                ProductList(
                    menuItems,
                    onAddToCart,
                    onOpenProduct,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            12 -> {
                // The cast requires an ArrayList itself; another List implementation in subject
                // throws here.
                val parts = subject as ArrayList<*>
                val modifier = extra as Modifier
                val onPartClick = callback as Function1<*, *>
                LinkText(
                    parts,
                    modifier,
                    onPartClick,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            13 -> {
                val types = subject as List<*>
                val selectedType = extra as AddressType
                val onTypeSelected = callback as Function1<*, *>
                DeliveryTypeSelector(
                    types,
                    selectedType,
                    onTypeSelected,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }

            else -> {
                // Also passes callback second and extra third; subject may be null, since the Int?
                // cast accepts it.
                val selectedId = subject as Int?
                val onSelected = callback as Function1<*, *>
                val terminals = extra as ArrayList<*>
                terminalList(
                    selectedId,
                    onSelected,
                    terminals,
                    p1 as Composer,
                    ComposeNodeHelper.updateChangedFlags(flags or 1)
                )
                return Unit
            }
        }
    }

}
