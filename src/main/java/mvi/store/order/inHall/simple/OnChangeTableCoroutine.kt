/*
 * Runs one table change by passing a ChangeTable intent's table number to the store's
 * onChangeTable.
 */
package mvi.store.order.inHall.simple

class OnChangeTableCoroutine(
    private val store: InHallSimpleStoreImpl,
    private val intent: InHallSimpleStore.Intent,
) {
    suspend fun run() {
        store.onChangeTable((intent as ChangeTable).tableNumber)
    }
}
