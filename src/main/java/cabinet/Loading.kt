/*
 * Loading state; it keeps its version, but State2 receives an empty string.
 */
package cabinet

data class Loading(val version: String) : State2("")
