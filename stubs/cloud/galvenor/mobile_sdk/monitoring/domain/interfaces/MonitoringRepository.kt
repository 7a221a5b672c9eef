// Stand-in for the push SDK's monitoring type, which no registry serves: the app calls none of its members.
package cloud.galvenor.mobile_sdk.monitoring.domain.interfaces

interface MonitoringRepository
