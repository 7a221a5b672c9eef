package app.auth.components

import app.cabinet.changepassword.DependencyProvider
import app.children.CartItemRow
import app.stack.ServiceContainer
import arora.multiplatform.components.application.authV2.password.PasswordAuthNavigation
import com.arkivanov.decompose.ComponentContext
import org.koin.core.component.KoinComponent

class PasswordAuthComponent(
    private val componentContext: ComponentContext
) : PasswordAuthNavigation, ComponentContext by componentContext, KoinComponent {

    private val childStack = ServiceContainer(20)

    /**
     * The lazy value is built once, under a lock, on first access from any thread.
     */
    private val childStackLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(24, this))

    /**
     * The slot starts from InitialConfig and maps each config to a child through child.
     */
    val childSlot = CartItemRow.createStack(this, childStack, InitialConfig, ::child)

    fun navigateBack() {
        // Back never removes the last screen, because TRIM_STACK keeps a stack of size one.
        childStack.navigate(StackTrimFunction.TRIM_STACK) { newStack, oldStack ->
            newStack.size
            oldStack.size
        }
    }
}
