/*
 * Marker interface; implementers get Koin component access for dependency lookup.
 */
package module.common.domain.usecase

import org.koin.core.component.KoinComponent

interface UseCase : KoinComponent {
}
