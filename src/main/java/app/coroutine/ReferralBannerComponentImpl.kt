package app.coroutine

import androidx.media3.common.audio.l
import app.cabinet.changepassword.DependencyProvider
import app.coroutines3.CoroutineBuilders
import app.di.DiDefinitions
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralBannerComponent
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import data.store.StateHolder
import factory.LazyFactory
import localization.ReferralBannerLocalization
import mvi.store.user.referralCode.ReferralCodeStore
import navigation.NavigationChannel
import util.unsigned.LazyMode

class ReferralBannerComponentImpl(componentContext: ComponentContext) : StatefulComponent(componentContext, ReferralBannerDefaults), ReferralBannerComponent {
    val actions: NavigationChannel = NavigationChannel()
    /**
     * The store resolves on first access, guarded so concurrent first reads share one instance.
     */
    val referralCodeStore: Lazy<ReferralCodeStore> = LazyFactory.create(LazyMode.SYNCHRONIZED, DependencyProvider(4, this))
    val bannerSettings: ReferralBannerLocalization = localizationProvider.localizations().referralBanner

    override fun onBannerClick() {
        // Click and dismiss post the same kind of navigation action with different payloads.
        val common = PushHandler(1)
        val common2 = UnitFunction2(0)
        actions.post(common, common2)
    }

    override fun getSlot(): ReferralBannerLocalization {
        return bannerSettings
    }

    /**
     * Banner state derives from the actions channel and starts as true, so the banner shows until
     * dismissed.
     */
    override val bannerState: StateHolder<Boolean> = this.l(
        actions,
        null,
        true,
        DiDefinitions(12)
    )


    init {
        // Launching in init ties the refresh and collection to the component scope from
        // construction onward.
        CoroutineBuilders.launch(scope, null, null, ReferralCodeInitializer(this)::invoke, 3)
    }

    override fun dismissBanner() {
        // Dismissal uses the default handler rather than the one used for clicks.
        val common = PushHandler.DEFAULT
        val common2 = UnitFunction2(1)
        actions.post(common, common2)
    }
}
