/*
 * Generates QR codes through the fetch use case and keeps the code and its expiry in shared
 * preferences.
 */
package qr

import core.network.api.ApiService
import core.sharedprefs.SharedPrefsRepository
import feature.user.qr.domain.repository.QrRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrRepositoryImpl(
    val apiService: ApiService,
    val sharedPrefs: SharedPrefsRepository,
): QrRepository {


    /**
     * Runs the request on the IO dispatcher and passes this repository so the use case can reach
     * apiService.
     */
    override suspend fun generateQr() = withContext(Dispatchers.IO) {
        FetchQrAuthorizationCode(this@QrRepositoryImpl).invoke()
    }

    override fun saveQr(qrCode: String) {
        sharedPrefs.putString("qrCode", qrCode)
    }

    override fun getQr(): String? {
        return sharedPrefs.getString("qrCode")
    }

    /**
     * Reads the "expireDate" key written by setQrTimestamp.
     */
    override fun getQrTimestamp(): Long? {
        return sharedPrefs.getLong("expireDate")
    }

    override fun setQrTimestamp(timestampMillis: Long) {
        sharedPrefs.putLong(timestampMillis, "expireDate")
    }
}
