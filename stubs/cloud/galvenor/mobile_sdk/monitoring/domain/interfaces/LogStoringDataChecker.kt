// Stand-in for the push SDK's log-size check type, which no registry serves: only the member the app
// implements (a: whether the stored logs have grown past the limit).
package cloud.galvenor.mobile_sdk.monitoring.domain.interfaces

interface LogStoringDataChecker {
    fun a(): Boolean
}
