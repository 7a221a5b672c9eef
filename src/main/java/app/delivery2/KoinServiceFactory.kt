package app.delivery2

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

// Resolves a dependency lazily from the component's own scope, or from the root scope otherwise.
internal inline operator fun <reified T : Any> KoinComponent.invoke(): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // A scoped component reads from its own scope, so scoped definitions win over root ones.
    if (this is KoinScopeComponent) {
        scope.get<T>()
    } else {
        getKoin().get<T>()
    }
}
