/*
 * Resolves the ralmeNo store, the cart store and the localization provider from Koin for a
 * DefaultRalmeNoComponent. The lookup goes through koinScope, and each call does a fresh get by
 * type alone. The file-wide opt-in covers the internal scope registry access.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ralmeNo

import di.KoinApp
import arora.multiplatform.components.application.cabinet.components.ralmeNo.DefaultRalmeNoComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.user.ralmeNo.RalmeNoStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.registry.ScopeRegistry

// Uses the component's own scope when it has one, otherwise the global root scope.
private fun DefaultRalmeNoComponent.koinScope() =
    if ((this as Any) is KoinScopeComponent) (this as KoinScopeComponent).scope
    else (KoinApp.get().scopeRegistry as ScopeRegistry).rootScope

/**
 * A null qualifier and null parameters mean only the type selects the definition.
 */
fun DefaultRalmeNoComponent.resolveRalmeNoStore() = koinScope().get<RalmeNoStore>(RalmeNoStore::class, null, null)
fun DefaultRalmeNoComponent.resolveCartStore() = koinScope().get<CartStore>(CartStore::class, null, null)
fun DefaultRalmeNoComponent.resolveLocalizationProvider() = koinScope().get<LocalizationProvider>(LocalizationProvider::class, null, null)
