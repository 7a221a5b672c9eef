package app.table

import mvi.store.order.inHall.simple.InHallSimpleStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The in-hall store the table components work on, resolved through [dependencyProvider].
 */
class ElleVanStoreInternal(dependencyProvider: KoinComponent) {
    val store: InHallSimpleStore = dependencyProvider.get()
}
