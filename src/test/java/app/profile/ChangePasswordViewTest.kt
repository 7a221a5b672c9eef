package app.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth4.AuthState
import app.auth4.Authorized
import app.cabinet.changepassword.ChangePasswordComponentImpl
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.ChangePassword
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.localization2.localizationModule
import app.sites.SitesModule
import app.device2.DeviceModule
import app.di.appModule

/** The change password form sends what is typed in its two fields to the cabinet store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangePasswordViewTest {
    private val sent = mutableListOf<CabinetStore.Intent>()
    private val koin = startKoin {
        modules(SitesModule.module, DeviceModule.module, appModule, localizationModule, module {
            single<CabinetStore> {
                object : CabinetStore {
                    override val state = MutableStateFlow<AuthState>(Authorized(null))
                    private val effects = MutableSharedFlow<CabinetStore.Effect>()
                    override fun getEffects() = effects
                    override fun dispatch(intent: CabinetStore.Intent) { sent += intent }
                }
            }
        })
    }.koin

    @After
    fun tearDown() = stopKoin()

    @Test
    fun submitSendsTheTypedPasswords() {
        val texts = koin.get<LocalizationProvider>().translations.passwordChange
        val component = ChangePasswordComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }), texts) {}
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChangePasswordView(component) }
        shadowOf(Looper.getMainLooper()).idle()

        val fields = nodes(activity) { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Abc123"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Abc123"))
        shadowOf(Looper.getMainLooper()).idle()
        nodes(activity) { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { texts.successButton in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
            .single().config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf<CabinetStore.Intent>(ChangePassword("Abc123", "Abc123")), sent)
    }

    // The nodes of the activity's composition that [match], in tree order.
    private fun nodes(activity: ComponentActivity, match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        fun root(view: View): RootForTest? =
            view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun walk(node: SemanticsNode): List<SemanticsNode> = (if (match(node)) listOf(node) else emptyList()) + node.children.flatMap { walk(it) }
        return walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }
}
