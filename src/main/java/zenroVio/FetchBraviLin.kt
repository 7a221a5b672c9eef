/*
 * Suspending extension on ZenroVioImpl that returns the result of its repository's getBraviLin
 * call.
 */
package zenroVio

import mvi.store.user.braviLin.ZenroVioImpl

suspend fun ZenroVioImpl.fetchBraviLin() = repository.getBraviLin()
