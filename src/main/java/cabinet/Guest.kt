/*
 * Cabinet state for an unauthorized user, carrying the formatted version text.
 */
package cabinet

data class Guest(val version: String) : State2(version)
