/*
 * A city option with its ids and display title; SwitchLambda case 1 looks cities up by cityId.
 */
package app.contacts.review

data class City(val cityId: String, val terminalId: String, val title: String)
