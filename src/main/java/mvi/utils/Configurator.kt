/*
 * Contract for a suspending setup step that returns an ApiResult.
 */
package mvi.utils

import result.ApiResult

interface Configurator {
    suspend fun configure(): ApiResult<Unit>
}
