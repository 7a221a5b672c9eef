/*
 * Adds a single dependency to GalvenorModule, the monitoring repository, typed by its domain
 * interface.
 */
package cloud.galvenor.mobile_sdk.di.modules

import cloud.galvenor.mobile_sdk.monitoring.domain.interfaces.MonitoringRepository

internal interface MonitoringModule : GalvenorModule {

    val monitoringRepository: MonitoringRepository

}
