package testing

import apistub.ApiStandInServer
import basestore.SuccessState
import mvi.store.order.orderCustomer.ChangeName
import mvi.store.order.orderCustomer.OrderCustomerStore
import org.koin.core.Koin

/** Gives the client two closed orders, o1 of 4000 and o2 of 2500 (6500 in all; 5 % of it is 325 points). */
fun addTwoOrdersOf6500(server: ApiStandInServer) {
    server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 4_000.0, 40)
    server.orders += ApiStandInServer.Order("o2", 102, 2_000L, 1, "t1", 2, 2, mapOf("p3" to 2), 2_500.0, 40)
}

/** Puts two of the stand-in menu's first product in the cart; returns that product. */
fun putTwoOfTheFirstProductInTheCart(server: ApiStandInServer): ApiStandInServer.MenuProduct =
    server.menuProducts.first().also { server.cart += ApiStandInServer.CartLine("l1", it.id, 2, "", emptyMap()) }

/** Gives the order's customer [name] once the customer store of [koin] has loaded. */
fun enterCustomerName(koin: Koin, name: String) {
    val customer = koin.get<OrderCustomerStore>()
    idleUntil { customer.state.value is SuccessState<*> }
    customer.dispatch(ChangeName(name))
}
