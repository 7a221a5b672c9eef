/*
 * Runs a change-password form: it keeps a single form model in a state holder, updates that model
 * as the user types, and turns the submit action into a ChangePassword action on the cabinet
 * store. The model starts from localized labels and empty fields. Its holder is exposed unchanged
 * as stateFlow. On creation, a coroutine tied to this component's lifecycle is launched with the
 * component as its argument.
 */
package app.cabinet.changepassword

import app.coroutines3.CoroutineBuilders
import localization.ChangePasswordLocalization
import data.store.StateHolder
import app.cart.CartItemRow
import coroutines.createLifecycleScope
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import com.arkivanov.decompose.ComponentContext
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.ChangePassword
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ChangePasswordComponentImpl(
    componentContext: ComponentContext,
    localization: ChangePasswordLocalization,
    val onDismissCallback: () -> Unit
) : ChangePasswordComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Resolved from Koin once, on first access.
     */
    internal val cabinetStore: CabinetStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CabinetStore>() }

    /**
     * Created in init and never reassigned. All edits go through this private reference, while
     * callers read the same object through stateFlow.
     */
    private val formState: StateHolder<ChangePasswordModel>

    override val stateFlow: StateHolder<ChangePasswordModel>

    init {
        // The scope comes from the component's own lifecycle, so the coroutine launched below is
        // bound to that lifecycle rather than to a global scope.
        val scope = createLifecycleScope()

        formState = CartItemRow.createState(
            ChangePasswordModel(
                title = localization.title,
                successButton = localization.successButton,
                cancelButton = localization.cancelButton,
                passwordLabel = localization.passwordLabel,
                password = "",
                confirmPasswordLabel = localization.confirmPasswordLabel,
                confirmPassword = "",
                successButtonEnabled = false,
                loading = false,
                passwordRules = localization.passwordRules.replace("%COUNT", 6.toString())
            )
        )
        // This is the same instance as formState, so every formState.update is visible to readers
        // of stateFlow.
        stateFlow = formState

        CoroutineBuilders.launch(scope, block = LoadCabinetCoroutine(this))
    }

    override fun submit() {
        formState.update { it.copy(loading = true) }
        // This read happens after the update and uses the same holder, so it sees loading = true.
        // The update leaves both password fields as they were.
        val currentState = stateFlow.value
        cabinetStore.dispatch(
            ChangePassword(
                currentState.password,
                currentState.confirmPassword
            )
        )
    }

    override fun setCurrentPassword(password: String) {
        val currentState = stateFlow.value
        // An unchanged value returns early, so retyping the same text causes no state update.
        if (password != currentState.password) {
            // The same lambda type is used here as in setNewPassword; only the flag differs, 1
            // here and 0 there.
            formState.update { PasswordRuleLambda(password, this, 1)(it) as ChangePasswordModel }
        }
    }

    override fun setNewPassword(confirmPassword: String) {
        val currentState = stateFlow.value
        if (confirmPassword != currentState.confirmPassword) {
            formState.update { PasswordRuleLambda(confirmPassword, this, 0)(it) as ChangePasswordModel }
        }
    }

    override fun onDismiss() {
        onDismissCallback.invoke()
    }
}
