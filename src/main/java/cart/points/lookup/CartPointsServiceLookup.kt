/*
 * Resolves one of two Koin dependencies when called as a no-argument function: index 0 yields the
 * CartPointsStore, and any other index yields the LocalizationProvider, both from the component's
 * scope.
 */
package cart.points.lookup

import arora.multiplatform.components.application.cart.points.DefaultCartPointsComponent

import feature.application.localization.api.LocalizationProvider

import mvi.store.cart.points.CartPointsStore

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

class CartPointsServiceLookup(
  private val component: DefaultCartPointsComponent,
  private val index: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    // For example, index 1 and index -1 both resolve LocalizationProvider, and the scope is looked
    // up again on every call.
    return when(this.index) {
      0 -> this.scope().get<CartPointsStore>()
      else -> this.scope().get<LocalizationProvider>()
    }
  }

  // Falls back to the global root scope when the component has no scope of its own
  @OptIn(KoinInternalApi::class)
  private fun scope(): Scope {
    val host: Any = this.component
    val keyedScope = if (host is KoinScopeComponent) host.scope else null
    if (keyedScope != null) {
      return keyedScope
    }
    // This lookup needs Koin to be started already, or the platform context has no application to
    // return.
    return KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope
  }
}
