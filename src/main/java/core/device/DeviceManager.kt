/*
 * Supplies device and app details; of these, only the OS version can be null.
 */
package core.device

import app.order3.Platform

interface DeviceManager {

    fun getDeviceInfo(): Platform

    fun getDeviceModel(): String
    fun getOsVersion(): String?
    fun getAppVersion(): String
    fun getDeviceId(): String
    fun getManufacturer(): String

}
