/*
 * Card state for any order details state other than loaded data.
 */
package app.orderdetails

internal object OrderInfoEmpty : OrderInfoState()
