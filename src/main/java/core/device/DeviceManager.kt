package core.device

import app.order3.Platform

interface DeviceManager {

    val deviceInfo: Platform

    val deviceModel: String
    val osVersion: String
    val appVersion: String
    val deviceId: String
    val manufacturer: String

}
