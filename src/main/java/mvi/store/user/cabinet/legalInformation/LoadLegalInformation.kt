/*
 * Runs one load of legal information. It publishes a loading state, loads on the IO dispatcher,
 * then publishes data or error.
 */
package mvi.store.user.cabinet.legalInformation

import app.cabinet.legalinfo.LoadLegalInformationCoroutine
import app.holder.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

class LoadLegalInformation(
    private val store: LegalInformationStoreImpl
) {
    suspend fun run() {
        // Loading is published before the IO call, so observers see it while the request runs.
        store.mutableState.update { LoadingLegalInformationState }

        val newState = withContext(Dispatchers.IO) { LoadLegalInformationCoroutine(store).load() }

        // Any result other than error or success throws ApiException and leaves the loading state
        // in place.
        val dataState = when(newState) {
            is ErrorResult -> LegalInformationError(newState.message)
            is SuccessResult -> LegalInformationData(newState.data)
            else -> throw ApiException()
        }

        store.mutableState.update { dataState }
    }
}
