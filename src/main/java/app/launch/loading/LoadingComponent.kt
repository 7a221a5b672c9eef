/*
 * Wraps a loading animation and a loading flag in two StateHolder values. The animation text comes
 * from the injected localization provider, and the owning screen toggles the flag through
 * setLoading.
 */
package app.launch.loading

import coroutines.createLifecycleScope
import arora.multiplatform.components.launch.loading.LoadingAnimationComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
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
     * The translation is read once, when the component is built, because the injected provider is
     * resolved as this initializer runs.
     */
    private val loadingText = StateHolder(
        localizationProvider.translations.loadingAnimation
    )

    override fun getAnimation() = loadingText

    /** Whether the screen that holds this component is loading; the screen sets it. */
    val loading = StateHolder(false)

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }
}
