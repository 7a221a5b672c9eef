package app.ralmeNo

import app.di10.KoinApp
import app.di10.ScopeRegistry
import arora.multiplatform.components.application.cabinet.components.ralmeNo.DefaultRalmeNoComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.user.ralmeNo.RalmeNoStore
import org.koin.core.component.KoinScopeComponent

// Uses the component's own scope when it has one, otherwise the global root scope.
private fun DefaultRalmeNoComponent.koinScope() =
    if ((this as Any) is KoinScopeComponent) (this as KoinScopeComponent).scope
    else (KoinApp.get().scopeRegistry as ScopeRegistry).rootScope

/**
 * Each call repeats the scope check, so the component's own scope, when it has one, supplies all
 * three stores instead of the root scope.
 */
fun DefaultRalmeNoComponent.resolveRalmeNoStore() = koinScope().a(null, RalmeNoStore::class, null)
fun DefaultRalmeNoComponent.resolveCartStore() = koinScope().a(null, CartStore::class, null)
fun DefaultRalmeNoComponent.resolveLocalizationProvider() = koinScope().a(null, LocalizationProvider::class, null)
