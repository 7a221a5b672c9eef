/*
 * Gives ChangePhone a second name; both names refer to one type.
 */
package mvi.store.order.orderCustomer

typealias ChangePhoneIntent = ChangePhone
