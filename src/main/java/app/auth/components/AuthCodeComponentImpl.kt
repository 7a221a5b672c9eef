package app.auth.components

import app.auth2.CodeLocalization
import app.auth2.InitialCodeState
import app.flow.StateCollector
import app.render.StateRenderer
import app.text.FieldLabels
import arora.multiplatform.components.application.authV2.base.AuthCodeComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OpenDocumentCommand
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.common.ChangeCodeIntent
import mvi.store.user.auth.v2.common.RequestResendCodeIntent
import org.koin.core.component.inject

class AuthCodeComponentImpl(
    componentContext: ComponentContext,
    private val authStore: AuthStore,
    private val onBack: () -> Unit,
) : StatefulComponent(componentContext, InitialCodeState), AuthCodeComponent {

    private val configComponent: ConfigurationProvider by inject()

    /**
     * The value is read once, at construction; later config changes are not seen here.
     */
    private val config = configComponent.config.value.arora.phoneAuthentication

    private val localization = CodeLocalization(
        stringProvider.authV2.commonStrings.subtitle,
        FieldLabels(stringProvider.authV2.codeStrings.label, stringProvider.authV2.codeStrings.placeholder),
        stringProvider.authV2.actionStrings.resendButton,
    )

    init {
        // Collection runs in the component scope, so it stops when that scope is cancelled.
        scope.launch {
            authStore.state.collect(
                StateCollector(21, StateRenderer(21, this@AuthCodeComponentImpl), this@AuthCodeComponentImpl)
            )
        }
    }

    override fun onBack() {
        onBack.invoke()
    }

    override fun onCodeInput(token: String) {
        // Without loaded state data or an auth variant, the input is dropped and nothing is
        // dispatched.
        val verification = authStore.state.value.data()?.content
        val authVariant = verification?.authVariant
        if (authVariant != null) {
            // The token is sent together with the current auth variant, so both must be known.
            authStore.dispatch(RequestResendCodeIntent(token, authVariant))
        }
    }

    override fun submit() {
        // Submit opens a document through the global hub and does not talk to the store.
        NavigationHub.navigate(OpenDocumentCommand(2))
    }

    override fun showError(code: String) {
        // The given code goes to the store as a ChangeCodeIntent.
        val intent = ChangeCodeIntent(code)
        authStore.dispatch(intent)
    }
}
