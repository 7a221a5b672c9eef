package app.di2

import mvi.utils.platform.PlatformStore

/**
 * Collects the effects of the owner's platform store with a [PlatformEffectCollector].
 */
internal suspend fun platformStoreCollectJob(owner: AppViewModel) {
    // The cast fails if the platform store is not a PlatformStore.
    val platformStore  = owner.platformStore as PlatformStore
    val platformEffect = platformStore.effects
    platformEffect.collect(PlatformEffectCollector(owner))
}
