/*
 * Function0 that, when invoked, makes one of three calls on a BackDispatcher or a SlotNavigation,
 * chosen by actionKind.
 */
package app.navigation

import app.slot.NullSlot
import app.slot.UnitFunction1
import app.table.NullFunction1
import app.table.UnitFunction2
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.essenty.backhandler.BackDispatcher
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.a_2

class NavigationAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flag: Int,
    val actionKind: Int
) : a_2(arity, flag, owner, receiver, name, signature), Function0<Unit> {
    
    // actionKind selects which call is made on the bound receiver
    override fun invoke() {
        when (actionKind) {
            // The cast of this.a must match actionKind, or invoke throws ClassCastException.
            0 -> (this.a as BackDispatcher).a()
            // Kind 1 navigates with NullFunction1.NULL_SECOND and UnitFunction2(2); any other kind
            // uses NullSlot.NONE and UnitFunction1(1).
            1 -> (this.a as SlotNavigation<Any>).navigate(NullFunction1.NULL_SECOND, UnitFunction2(2))
            else -> (this.a as SlotNavigation<Any>).navigate(NullSlot.NONE, UnitFunction1(1))
        }
    }
}
