package app.cabinet.changepassword

import app.coroutines3.CoroutineBuilders
import localization.ChangePasswordLocalization
import app.menu2.ComponentActionHandler
import data.store.StateHolder
import app.state.factory.createState
import app.ui.common.ComposeHelpers
import app.util.update
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import com.arkivanov.decompose.ComponentContext
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.ChangePassword
import org.koin.core.component.KoinComponent

class ChangePasswordComponentImpl(
    componentContext: ComponentContext,
    localization: ChangePasswordLocalization,
    val onDismissCallback: ComponentActionHandler
) : ChangePasswordComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * The provider returns Any, so the Lazy is cast unchecked; kind 0 is what makes the value a
     * CabinetStore, and changing the number breaks this on first access.
     */
    @Suppress("UNCHECKED_CAST")
    private val cabinetStore: CabinetStore by (lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyProvider(0, this)
    ) as Lazy<CabinetStore>)

    /**
     * The private field is the writable holder; stateFlow exposes the same instance, so updates
     * through either are seen by both.
     */
    private val formState: StateHolder<ChangePasswordModel>

    override val stateFlow: StateHolder<ChangePasswordModel>

    init {
        // The scope follows this component's lifecycle, so the loading coroutine is cancelled when
        // the component is destroyed.
        val scope = ComposeHelpers.createLifecycleScope(this)

        formState = createState(
            ChangePasswordModel(
                passwordTitle = localization.title,
                successButton = localization.successButton,
                cancelButton = localization.cancelButton,
                currentPasswordLabel = localization.passwordLabel,
                currentPassword = "",
                confirmPasswordLabel = localization.confirmPasswordLabel,
                confirmPassword = "",
                rulesChecked = false,
                isTouched = false,
                passwordRuleText = localization.passwordRules.replace("%COUNT", 6.toString())
            )
        )
        stateFlow = formState

        CoroutineBuilders.launch(scope, block = LoadCabinetCoroutine(this, null))
    }

    override fun submit() {
        // The form is marked touched before dispatch so validation messages show even when both
        // fields are still empty.
        formState.update { it.copy(isTouched = true) }
        // Read after the update, so the snapshot already carries isTouched; the store receives the
        // passwords exactly as typed, with no local check.
        val currentState = stateFlow.value
        cabinetStore.dispatch(
            ChangePassword(
                currentState.currentPassword,
                currentState.confirmPassword
            )
        )
    }

    override fun setCurrentPassword(password: String) {
        val currentState = stateFlow.value
        // Skipping equal values avoids emitting a new state for repeated input of the same text.
        if (password != currentState.currentPassword) {
            formState.update { it.copy(currentPassword = password) }
        }
    }

    /**
     * The parameter fills the confirmPassword field, which submit sends as the new password.
     */
    override fun setNewPassword(confirmPassword: String) {
        val currentState = stateFlow.value
        if (confirmPassword != currentState.confirmPassword) {
            formState.update { it.copy(confirmPassword = confirmPassword) }
        }
    }

    override fun onDismiss() {
        onDismissCallback.invoke()
    }
}
