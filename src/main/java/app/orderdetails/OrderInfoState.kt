/*
 * Root of the card states: OrderInfoModel for a loaded order, OrderInfoEmpty otherwise.
 */
package app.orderdetails

internal sealed class OrderInfoState
