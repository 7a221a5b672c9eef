package mvi.utils

/**
 * Performs asynchronous setup.
 */
interface Configurator {
    suspend fun configure()
}
