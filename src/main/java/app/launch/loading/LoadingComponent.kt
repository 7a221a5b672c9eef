package app.launch.loading

import app.lifecycle.createLifecycleScope
import arora.multiplatform.components.launch.loading.LoadingAnimationComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoadingComponent(
    componentContext: ComponentContext
) : LoadingAnimationComponent,
    KoinComponent,
    ComponentContext by componentContext {

    private val localizationProvider: LocalizationProvider by inject()
    private val scope = createLifecycleScope()

    /**
     * Reads the global loading text once at construction, so later localization changes are not
     * picked up.
     */
    private val loadingText = MutableValue(
        localizationProvider.translations.loadingScreen
    )

    /**
     * Exposes the same MutableValue on every read.
     */
    override val animation
        get() = loadingText
}
