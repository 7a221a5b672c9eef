/*
 * Marker interface for the terminals map component; it declares no members.
 */
package arora.multiplatform.components.application.maps.terminalsOnMap

interface TerminalsOnMapComponent
