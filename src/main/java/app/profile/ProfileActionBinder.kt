/*
 * Forwards one String argument to one of four text-change handlers. Which handler runs depends on
 * the arity field, not on the reference's own arity. The receiver is cast to that handler's
 * component type, so a receiver of another type throws ClassCastException.
 */
package app.profile

import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import kotlin.jvm.internal.FunctionReferenceImpl

// Привязанная ссылка на метод со строковым аргументом; arity выбирает вызываемый метод.
class ProfileActionReference(
    referenceArity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val arity: Int
) : FunctionReferenceImpl(referenceArity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    /**
     * Only 0, 1 and 2 pick a specific handler. Any other value, including negative ones, falls
     * through to AddressSelectComponent.onQueryChanged.
     */
    override fun invoke(p0: String): Any? = when (arity) {
        0 -> (receiver as UserProfileComponent).onInputChanged(p0)
        1 -> (receiver as ChangeMainContactComponent).onContactChanged(p0)
        2 -> (receiver as ChangeMainContactComponent).onCodeChanged(p0)
        else -> (receiver as AddressSelectComponent).onQueryChanged(p0)
    }
}
