/*
 * Failed store state; getData yields null, so no payload.
 */
package store.base

import mvi.utils.store.State

data class ErrorState(val message: String) : State {
    override fun getData(): SuccessState? = null

    override fun toString(): String = "Error(message=$message)"
}
