/*
 * Intent carrying a Firebase instance id for the platform store.
 */
package mvi.utils.platform

data class SetFirebaseInstanceId(
    val id: String,
) : PlatformStore.Intent
