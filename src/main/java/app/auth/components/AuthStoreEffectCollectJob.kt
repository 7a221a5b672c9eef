package app.auth.components

/**
 * Suspends for as long as it collects the presenter's store effects, handing each one to
 * AuthStoreEffectCollector.
 */
internal suspend fun AuthPhonePresenter.collectStoreEffects() {
    getStore().effects().collect(AuthStoreEffectCollector(this))
}
