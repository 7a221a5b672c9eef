/*
 * Gives OrderTimeSelectError a second name; both names refer to one type.
 */
package mvi.store.order.orderTime.orderTimeSelect

typealias TimeSelectError = OrderTimeSelectError
