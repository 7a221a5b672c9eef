/*
 * Nullable cost and active flag, used for ClientState's priorityService and serviceFee.
 */
package app.cart4

data class Service(
     val cost: Int?,
     val active: Boolean?
)
