/*
 * Hosts the password sign-in flow as a Decompose child stack that starts at the login step.
 * Login's callbacks push the registration or recovery phone step. Each phone step's result pushes
 * a code config carrying its AuthStore, so the code step reuses that store. navigateBack pops one
 * entry but never the last.
 */
package app.auth.components

import arora.multiplatform.components.application.authV2.password.PasswordAuthNavigation
import arora.multiplatform.components.application.authV2.password.PasswordAuthNavigationComponent.Config
import arora.multiplatform.utils.navigation.NavigationHub
import auth.AuthScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import mvi.store.user.auth.password.PasswordLoginStore
import mvi.store.user.auth.v2.common.AuthStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PasswordAuthComponent(
    private val componentContext: ComponentContext
) : PasswordAuthNavigation, ComponentContext by componentContext, KoinComponent {

    private val childStack = StackNavigation<Config>()

    private val childStackLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PasswordLoginStore>() }

    /**
     * With serializer null, the stack is not saved into the component's saved state;
     * handleBackButton lets the system back action pop it.
     */
    val childSlot = childStack(
        source = childStack,
        serializer = null,
        initialConfiguration = InitialConfig,
        handleBackButton = true,
        childFactory = ::child,
    )

    /**
     * TRIM_STACK drops the top entry unless it is the only one; the completion lambda has no
     * effect.
     */
    fun navigateBack() {
        childStack.navigate(StackTrimFunction.TRIM_STACK) { newStack, oldStack ->
            newStack.size
            oldStack.size
        }
    }

    /**
     * The step for [config]: sign-in by password first; registration and recovery ask for the
     * phone, then for the code sent to it, on the store the phone step hands on.
     */
    private fun child(config: Config, context: ComponentContext): AuthChild = when (config) {
        // onBack pushes StepConfig, onForgot pushes AlternateStepConfig, and onRegister ends the
        // whole flow.
        InitialConfig -> Login(
            AuthLoginComponentImpl(
                context,
                // The register button: the registration's phone step.
                onBack = { childStack.navigate(StackTrimFunction(1)) { _, _ -> } },
                onForgot = { childStack.navigate(StackTrimFunction(2)) { _, _ -> } },
                // Called when the sign-in passed: the flow closes.
                onRegister = { NavigationHub.launchEvent() },
            )
        )
        // The phone step's result casts the store to AuthStore and pushes RegisterCodeConfig; back
        // pops a single step.
        StepConfig -> Register(
            AuthPhonePresenter(context, { store -> childStack.navigate({ it + RegisterCodeConfig(store as AuthStore) }) { _, _ -> } }, AuthScreen.REGISTER, ::navigateBack)
        )
        // The same as registration, but pushing RecoverPasswordConfig for the reset-password
        // screen.
        AlternateStepConfig -> RecoverPassword(
            AuthPhonePresenter(context, { store -> childStack.navigate({ it + RecoverPasswordConfig(store as AuthStore) }) { _, _ -> } }, AuthScreen.RESET_PASSWORD, ::navigateBack)
        )
        is RegisterCodeConfig -> RegisterCode(AuthCodeComponentImpl(context, config.store, ::navigateBack))
        is RecoverPasswordConfig -> RecoverPasswordCode(AuthCodeComponentImpl(context, config.store, ::navigateBack))
        else -> error("Unknown sign-in step $config")
    }
}
