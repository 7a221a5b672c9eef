/*
 * Declares a sealed Screen type, so its implementations are limited to this module and package.
 */
package arora.multiplatform.utils.navigation

interface ICoordinator {
    sealed interface Screen
}
