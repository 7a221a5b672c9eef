/*
 * Successful store state whose getData returns itself with its payload.
 */
package store.base

import mvi.utils.store.State

data class SuccessState(val data: Any?) : State {
    override fun getData(): SuccessState = this

    override fun toString(): String = "Success(data=$data)"
}
