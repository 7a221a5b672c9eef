/*
 * Holds the registration and build details of one device.
 */
package app.device

import app.order3.Platform

/**
 * Only innerAppVersion has a default value; all other fields must be passed in.
 */
data class UserDevice(
    val registrationId: String,
    val model: String,
    val platform: Platform,
    val uuid: String,
    val name: String,
    val version: String,
    val appVersion: String,
    val innerAppVersion: String = "25.5.11",
    val firebaseInstanceId: String
)
