/*
 * Suspends while the store's repository generates a QR code, returning that result.
 */
package feature.user.qr

import mvi.store.user.qr.QrStoreImpl

class QrLoadCoroutine(private val store: QrStoreImpl) {
    suspend operator fun invoke() = store.repository.generateQr()
}
